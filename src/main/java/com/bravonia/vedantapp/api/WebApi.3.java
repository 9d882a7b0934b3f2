package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.CCAvenueOrderCreateResponse;
import com.bravonia.vedantapp.response.CreateLeaveResponse;
import com.bravonia.vedantapp.response.DeleteAlbumResponse;
import com.bravonia.vedantapp.response.DeleteAssignmentAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteLessonPlanResponse;
import com.bravonia.vedantapp.response.DeleteStudentHomeworkAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteStudentLeaveResponse;
import com.bravonia.vedantapp.response.ZoomCredentailsModificationResponse;
import com.bravonia.vedantapp.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularResponse;
import com.bravonia.vedantapp.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;
import com.bravonia.vedantapp.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.vedantapp.response.homework.DeleteClassworkAttachmentResponse;
import com.bravonia.vedantapp.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.vedantapp.response.myLeave.DeleteLeaveResponse;
import com.bravonia.vedantapp.response.myTask.DeleteAssignedTaskResponse;
import com.bravonia.vedantapp.response.payment.AxixBankOrderResponse;
import com.bravonia.vedantapp.response.payment.CreateFeeReceiptResponse;
import com.bravonia.vedantapp.response.payment.CreatePaymentTransactionResponse;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    /**
     * Form-encoded post. Numeric ids are sent as their decimal text, so 42 becomes "42". TokenKey
     * travels as an ordinary form field beside them.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceipt")
    void createFeeReceipt(@Field("BankName") String BankName,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("PayTypeId") long PayTypeId,
                          @Field("PaymentTransactionId") long PaymentTransactionId,
                          @Field("TokenKey") String TokenKey,
                          @Field("TransactionSourceId") long TransactionSourceId,
                          @Field("UserId") long UserId,
                          Callback<CreateFeeReceiptResponse> callback);

    /**
     * Same path as createFeeReceipt, but PaymentTransactionId is a String here, so an identifier
     * that does not fit a long, or has leading zeros, reaches the server unchanged. Both methods
     * post the same field names.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceipt")
    void createFeeReceiptForBillDesk(@Field("BankName") String BankName,
                                     @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                     @Field("OrgGroupId") long OrgGroupId,
                                     @Field("PayTypeId") long PayTypeId,
                                     @Field("PaymentTransactionId") String PaymentTransactionId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("TransactionSourceId") long TransactionSourceId,
                                     @Field("UserId") long UserId,
                                     Callback<CreateFeeReceiptResponse> callback);

    /**
     * Same fields as createFeeReceipt plus RequestString, posted to the v2 path.
     * PaymentTransactionId is a long here, as in the v1 method.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceiptv2")
    void createFeeReceiptv2(@Field("BankName") String BankName,
                            @Field("OrgGroupBatchId") long OrgGroupBatchId,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("PayTypeId") long PayTypeId,
                            @Field("PaymentTransactionId") long PaymentTransactionId,
                            @Field("TokenKey") String TokenKey,
                            @Field("TransactionSourceId") long TransactionSourceId,
                            @Field("UserId") long UserId,
                            @Field("RequestString") String RequestString,
                            Callback<CreateFeeReceiptResponse> callback);

    @POST("/api/hostel/createAttendanceregister")
    void createHostelAttendance(@Body JsonObject object, Callback<JsonObject> jsonObjectCallback);

    /**
     * FeedbackQuestionResponseXml is an org.json JSONArray in a form field. It is sent as the
     * array's toString() text, that is as JSON, not XML, despite the field name. Gson is not used
     * to serialize it.
     */
    @FormUrlEncoded
    @POST("/api/communication/createmyfeedback")
    void createMyFeedback(@Field("FeedbackForId") long FeedbackForId,
                          @Field("FeedbackId") long FeedbackId,
                          @Field("FeedbackQuestionResponseXml") JSONArray FeedbackQuestionResponseXml,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("SourceId") long SourceId,
                          @Field("SourceTypeId") long SourceTypeId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<CreateMyFeedbackResponse> callback);

    /**
     * All ids here are Strings, unlike most methods, which take longs. The reply is read as a raw
     * JsonObject, so the caller must pick fields out by name.
     */
    @FormUrlEncoded
    @POST("/api/communication/createnewscomment")
    void createNewsComment(@Field("OrgGroupId") String OrgGroupId,
                           @Field("NewsId") String NewsId,
                           @Field("Remark") String Remark,
                           @Field("UserId") String UserId,
                           Callback<JsonObject> jsonArrayCallback);

    /**
     * All three values are Strings. An id held as a number must be converted by the caller, and
     * the text passed is the text sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningcreatemeetingv2")
    void createOnlineLearningMeeting(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("OnlineLearningId") String OnlineLearningId,
                                     @Field("TokenKey") String TokenKey,
                                     Callback<ZoomCredentailsModificationResponse> callback);


    @POST("/api/employee/createorupdateemployeeleave")
    void createOrUpdateEmpLeave_New(@Body JsonObject object, Callback<CreateLeaveResponse> jsonArrayCallback);

    @POST("/api/employee/createorupdateemployeeleavev2")
    void createOrUpdateEmpLeave_Newv2(@Body JsonObject object, Callback<CreateLeaveResponse> jsonArrayCallback);

    /**
     * PayAmount is a double, so it is sent in Double.toString form. 1500 goes out as "1500.0", and
     * amounts of ten million or more switch to exponent form: 10000000 goes out as "1.0E7".
     * OSTypeId is an int while the other ids are longs, which only matters for values above
     * 2147483647.
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransactionv2")
    void createPaymentTransaction(@Field("OSTypeId") int OSTypeId,
                                  @Field("FunctionalityId") long FunctionalityId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("OrgId") long OrgId,
                                  @Field("PayAmount") double PayAmount,
                                  @Field("PayerSourceId") long PayerSourceId,
                                  @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionSourceId") long TransactionSourceId,
                                  @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                  @Field("TransactionStatusId") long TransactionStatusId,
                                  @Field("UserId") long UserId,
                                  @Field("StudentId") long StudentId,
                                  @Field("BatchId") long BatchId,
                                  Callback<CreatePaymentTransactionResponse> callback);

    /**
     * Same fields as createPaymentTransaction plus RequestString. The PayAmount formatting rule
     * (1500 sent as "1500.0") applies here too.
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransactionv3")
    void createPaymentTransactionv3(@Field("OSTypeId") int OSTypeId,
                                    @Field("FunctionalityId") long FunctionalityId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("PayAmount") double PayAmount,
                                    @Field("PayerSourceId") long PayerSourceId,
                                    @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("TransactionSourceId") long TransactionSourceId,
                                    @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                    @Field("TransactionStatusId") long TransactionStatusId,
                                    @Field("UserId") long UserId,
                                    @Field("StudentId") long StudentId,
                                    @Field("BatchId") long BatchId,
                                    @Field("RequestString") String RequestString,
                                    Callback<CreatePaymentTransactionResponse> callback);

    /**
     * Adds PaymentGatewayId, as a String, to the v3 field set.
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransactionv4")
    void createPaymentTransactionv4(@Field("OSTypeId") int OSTypeId,
                                    @Field("FunctionalityId") long FunctionalityId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("PayAmount") double PayAmount,
                                    @Field("PayerSourceId") long PayerSourceId,
                                    @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("TransactionSourceId") long TransactionSourceId,
                                    @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                    @Field("TransactionStatusId") long TransactionStatusId,
                                    @Field("UserId") long UserId,
                                    @Field("StudentId") long StudentId,
                                    @Field("BatchId") long BatchId,
                                    @Field("RequestString") String RequestString,
                                    @Field("PaymentGatewayId") String PaymentGatewayId,
                                    Callback<CreatePaymentTransactionResponse> callback);

    /**
     * Same parameter list as createPaymentTransactionv4. Only the path differs, so switching
     * between them is a one-word change at the call site, with no change to the arguments.
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransactionv5")
    void createPaymentTransactionv5(@Field("OSTypeId") int OSTypeId,
                                    @Field("FunctionalityId") long FunctionalityId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("PayAmount") double PayAmount,
                                    @Field("PayerSourceId") long PayerSourceId,
                                    @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("TransactionSourceId") long TransactionSourceId,
                                    @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                    @Field("TransactionStatusId") long TransactionStatusId,
                                    @Field("UserId") long UserId,
                                    @Field("StudentId") long StudentId,
                                    @Field("BatchId") long BatchId,
                                    @Field("RequestString") String RequestString,
                                    @Field("PaymentGatewayId") String PaymentGatewayId,
                                    Callback<CreatePaymentTransactionResponse> callback);

    /**
     * JSON-body post. The caller builds the whole payload, and the reply comes back as an untyped
     * JsonObject.
     */
    @POST("/api/attendance/createstudentregisterv3")
    void createStudentRegister(@Body JsonObject object, Callback<JsonObject> jsonObjectCallback);

    /**
     * Same shape as createStudentRegister, posted to the v4 path.
     */
    @POST("/api/attendance/createstudentregisterv4")
    void createStudentRegisterV4(@Body JsonObject object, Callback<JsonObject> jsonObjectCallback);

    /**
     * JSON body in, typed CreateSubjectWiseAttendanceResponse out.
     */
    @POST("/api/attendance/createsubjectwiseattendanceregister")
    void createSubjectWiseAttendanceRegister(@Body JsonObject object, Callback<CreateSubjectWiseAttendanceResponse> jsonObjectCallback);

    /**
     * Same shape as createSubjectWiseAttendanceRegister, posted to the v2 path.
     */
    @POST("/api/attendance/createsubjectwiseattendanceregisterv2")
    void createSubjectWiseAttendanceRegisterV2(@Body JsonObject object, Callback<CreateSubjectWiseAttendanceResponse> jsonObjectCallback);


    /**
     * The assignment payload is a caller-built JsonObject. The v2, v3 and v4 methods share one
     * signature and differ only by path.
     */
    @POST("/api/communication/createassignmentv2")
    void createassignmentv2(@Body JsonObject object, Callback<JsonObject> jsonArrayCallback);
    @POST("/api/communication/createassignmentv3")
    void createassignmentv3(@Body JsonObject object, Callback<JsonObject> jsonArrayCallback);
    @POST("/api/communication/createassignmentv4")
    void createassignmentv4(@Body JsonObject object, Callback<JsonObject> jsonArrayCallback);

    /**
     * Every value here, including Amount and the numeric ids, is a String. The caller controls the
     * exact text sent, for example "100.00" rather than "100.0". Null values are dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/fee/createaxisbankorder")
    void createaxisbankorder(@Field("Amount") String Amount,
                             @Field("AxisAPIKey") String AxisAPIKey,
                             @Field("AxisMerchantId") String AxisMerchantId,
                             @Field("EmailId") String EmailId,
                             @Field("MobileNo") String MobileNo,
                             @Field("OSTypeId") String OSTypeId,
                             @Field("OrderId") String OrderId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("ReturnUrl") String ReturnUrl,
                             @Field("StudentCode") String StudentCode,
                             @Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<AxixBankOrderResponse> jsonArrayCallback);

    /**
     * The createaxisbankorder fields plus batch, class, division, org, receipt-book and student
     * details, again all as caller-formatted strings.
     */
    @FormUrlEncoded
    @POST("/api/fee/createaxisbankorderv2")
    void createaxisbankorderv2(@Field("Amount") String Amount,
                               @Field("AxisAPIKey") String AxisAPIKey,
                               @Field("AxisMerchantId") String AxisMerchantId,
                               @Field("EmailId") String EmailId,
                               @Field("MobileNo") String MobileNo,
                               @Field("OSTypeId") String OSTypeId,
                               @Field("OrderId") String OrderId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("ReturnUrl") String ReturnUrl,
                               @Field("StudentCode") String StudentCode,
                               @Field("UserId") String UserId,
                               @Field("TokenKey") String TokenKey,
                               @Field("BatchId") String BatchId,
                               @Field("BatchName") String BatchName,
                               @Field("ClassId") String ClassId,
                               @Field("ClassName") String ClassName,
                               @Field("DivisionId") String DivisionId,
                               @Field("DivisionName") String DivisionName,
                               @Field("OrgId") String OrgId,
                               @Field("OrgName") String OrgName,
                               @Field("ReceiptBookId") String ReceiptBookId,
                               @Field("ReceiptBookName") String ReceiptBookName,
                               @Field("StudentName") String StudentName,
                               Callback<AxixBankOrderResponse> jsonArrayCallback);


    /**
     * Order_Id is a long and Amount a double. Amount follows the same text form as PayAmount, so
     * 250 goes out as "250.0". Every billing and merchant parameter is posted as its own form
     * field, and a null String is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/fee/createccavenueorder")
    void createccavenueorder(@Field("Access_Code") String Access_Code,
                             @Field("Merchant_Id") String Merchant_Id,
                             @Field("Order_Id") long Order_Id,
                             @Field("Amount") double Amount,
                             @Field("Currency") String Currency,
                             @Field("Cancel_Url") String Cancel_Url,
                             @Field("Redirect_Url") String Redirect_Url,
                             @Field("Sub_account_id") String Sub_account_id,
                             @Field("Billing_Name") String Billing_Name,
                             @Field("Billing_Address") String Billing_Address,
                             @Field("Billing_tel") String Billing_tel,
                             @Field("Billing_Email") String Billing_Email,
                             @Field("Billing_City") String Billing_City,
                             @Field("Billing_State") String Billing_State,
                             @Field("Billing_Zip") String Billing_Zip,
                             @Field("Billing_Country") String Billing_Country,
                             @Field("Merchant_Param1") String Merchant_Param1,
                             @Field("Merchant_Param2") String Merchant_Param2,
                             @Field("Merchant_Param3") String Merchant_Param3,
                             @Field("Merchant_Param4") String Merchant_Param4,
                             @Field("Merchant_Param5") String Merchant_Param5,
                             @Field("OrgGroupId") long OrgGroupId,
                             @Field("UserId") long UserId,
                             @Field("WorkingKey") String WorkingKey,
                             @Field("WhiteListUrl") String WhiteListUrl,
                             @Field("TokenKey") String TokenKey,
                             @Field("RequestString") String RequestString,
                             Callback<CCAvenueOrderCreateResponse> jsonArrayCallback);

    /**
     * Same parameter list as createccavenueorder. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/createccavenueorderv2")
    void createccavenueorderv2(@Field("Access_Code") String Access_Code,
                               @Field("Merchant_Id") String Merchant_Id,
                               @Field("Order_Id") long Order_Id,
                               @Field("Amount") double Amount,
                               @Field("Currency") String Currency,
                               @Field("Cancel_Url") String Cancel_Url,
                               @Field("Redirect_Url") String Redirect_Url,
                               @Field("Sub_account_id") String Sub_account_id,
                               @Field("Billing_Name") String Billing_Name,
                               @Field("Billing_Address") String Billing_Address,
                               @Field("Billing_tel") String Billing_tel,
                               @Field("Billing_Email") String Billing_Email,
                               @Field("Billing_City") String Billing_City,
                               @Field("Billing_State") String Billing_State,
                               @Field("Billing_Zip") String Billing_Zip,
                               @Field("Billing_Country") String Billing_Country,
                               @Field("Merchant_Param1") String Merchant_Param1,
                               @Field("Merchant_Param2") String Merchant_Param2,
                               @Field("Merchant_Param3") String Merchant_Param3,
                               @Field("Merchant_Param4") String Merchant_Param4,
                               @Field("Merchant_Param5") String Merchant_Param5,
                               @Field("OrgGroupId") long OrgGroupId,
                               @Field("UserId") long UserId,
                               @Field("WorkingKey") String WorkingKey,
                               @Field("WhiteListUrl") String WhiteListUrl,
                               @Field("TokenKey") String TokenKey,
                               @Field("RequestString") String RequestString,
                               Callback<CCAvenueOrderCreateResponse> jsonArrayCallback);

    /**
     * Form-encoded variant of the employee leave path used by createOrUpdateEmpLeave_New. NoOfDays
     * is a double, so half days go out as "0.5" and whole days as "1.0", not "1". The other values
     * are strings and are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/employee/createorupdateemployeeleave")
    void createorupdateemployeeleave(@Field("OrgId") String OrgId,
                                     @Field("AvailableLeave") String AvailableLeave,
                                     @Field("BatchId") String BatchId,
                                     @Field("FromDate") String FromDate,
                                     @Field("ToDate") String ToDate,
                                     @Field("FromTime") String FromTime,
                                     @Field("ToTime") String ToTime,
                                     @Field("LeaveId") String LeaveId,
                                     @Field("LeaveReson") String LeaveReson,
                                     @Field("LeavePeriodId") String LeavePeriodId,
                                     @Field("LeaveTypeId") String LeaveTypeId,
                                     @Field("NoOfDays") double NoOfDays,
                                     @Field("ReportDate") String ReportDate,
                                     @Field("StatusId") String StatusId,
                                     @Field("UniqueText") String UniqueText,
                                     @Field("UserId") String UserId,
                                     @Field("UserSourceId") String UserSourceId,
                                     Callback<CreateLeaveResponse> jsonArrayCallback);

    /**
     * Month is sent as a plain number of type long. The range the server expects is not set by
     * this signature.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void datewiseattendancestrengthList(@Field("EmployeeId") long EmployeeId,
                                        @Field("BatchId") long BatchId,
                                        @Field("Month") long Month,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<DatewiseResponse> jsonArrayCallback);


    /**
     * The body is a JsonArray, so one call can delete several attachments. An empty array is still
     * posted as "[]".
     */
    @POST("/api/communication/deleteassignmentattachmentlist")
    void deleteAsgAttachemnt(@Body JsonArray array, Callback<JsonObject> jsonArrayCallback);

    /**
     * Same array body as deleteAsgAttachemnt, posted to the v2 path.
     */
    @POST("/api/communication/deleteassignmentattachmentlistv2")
    void deleteAsgAttachemntv2(@Body JsonArray array, Callback<JsonObject> jsonArrayCallback);

    /**
     * The JSON body names the task to remove. The reply is parsed into DeleteAssignedTaskResponse.
     */
    @POST("/api/communication/deleteassigntask")
    void deleteAssignedTask(@Body JsonObject object, Callback<DeleteAssignedTaskResponse> jsonArrayCallback);

    /**
     * Form post with AssignmentId and OrgId only. deleteassignmentv2 adds OrgGroupBatchId and
     * OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteassignment")
    void deleteAssignment(@Field("AssignmentId") String AssignmentId,
                          @Field("OrgId") String OrgId,
                          Callback<JsonObject> jsonArrayCallback);

    /**
     * Array body, so several documents can go in one request. The typed reply is
     * DeleteAssignmentAttachmentResponse.
     */
    @POST("/api/communication/deleteassignmentdocumentlist")
    void deleteAssignmentAttachment(@Body JsonArray object, Callback<DeleteAssignmentAttachmentResponse> jsonArrayCallback);

    /**
     * Array of classwork attachments to delete, posted to the v2 path.
     */
    @POST("/api/academicdetail/deleteclassworkattachmentlistv2")
    void deleteAttachemnt(@Body JsonArray object, Callback<DeleteClassworkAttachmentResponse> jsonArrayCallback);

    /**
     * Same body as deleteAttachemnt, posted to the v3 path.
     */
    @POST("/api/academicdetail/deleteclassworkattachmentlistv3")
    void deleteAttachemntv3(@Body JsonArray object, Callback<DeleteClassworkAttachmentResponse> jsonArrayCallback);

    /**
     * Sent as a JSON body. The reply reuses DeleteAlbumResponse rather than a behaviour-specific
     * type.
     */
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour(@Body JsonObject object, Callback<DeleteAlbumResponse> jsonArrayCallback);

    /**
     * Array body listing the behaviour attachments to remove.
     */
    @POST("/api/communication/deletebehaviourattachmentlist")
    void deleteBehaviourAttachemnt(@Body JsonArray array, Callback<DeleteBehaviourAttachmentResponse> jsonArrayCallback);

    /**
     * Same body as deleteBehaviourAttachemnt, posted to the v2 path.
     */
    @POST("/api/communication/deletebehaviourattachmentlistv2")
    void deleteBehaviourAttachemntv2(@Body JsonArray array, Callback<DeleteBehaviourAttachmentResponse> jsonArrayCallback);


    /**
     * Same path as deleteBehaviour above, but sent as a form body instead of JSON. Whichever
     * variant is called decides the request's content type, so the server must accept both
     * encodings on this route.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour_new(
            @Field("BehaviourId") long BehaviourId,
            @Field("OrgGroupId") long OrgGroupId,
            Callback<DeleteAlbumResponse> jsonArrayCallback);

    /**
     * Both ids are Strings and are posted as given.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteblogcomment")
    void deleteBlogComment(
            @Field("OrgId") String OrgId,
            @Field("BlogCommentId") String BlogCommentId,
            Callback<JsonObject> jsonArrayCallback);

    /**
     * Ids are longs, and TokenKey is sent alongside them as a form field.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletecircular")
    void deleteCircular(@Field("CircularId") long CircularId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<DeleteCircularResponse> jsonArrayCallback);

    /**
     * Array body listing the circular attachments to remove.
     */
    @POST("/api/communication/deletecircularattachmentlist")
    void deleteCircularAttachment(@Body JsonArray array, Callback<DeleteCircularAttachmentResponse> jsonArrayCallback);


    /**
     * String ids. The v3 variant below also requires OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv2")
    void deleteClasswork(
            @Field("ClassworkId") String ClassworkId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<JsonObject> jsonArrayCallback);


    /**
     * Adds OrgGroupBatchId to the deleteClasswork field set.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv3")
    void deleteClassworkv3(
            @Field("ClassworkId") String ClassworkId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<JsonObject> jsonArrayCallback);

    /**
     * The JsonObject body identifies the album. The reply is parsed into DeleteAlbumResponse.
     */
    @POST("/api/utility/deletealbum")
    void deleteGallaryAlbum(@Body JsonObject object, Callback<DeleteAlbumResponse> jsonArrayCallback);

    /**
     * Same body and reply as deleteGallaryAlbum, posted to the v2 path.
     */
    @POST("/api/utility/deletealbumv2")
    void deleteGallaryAlbumv2(@Body JsonObject object, Callback<DeleteAlbumResponse> jsonArrayCallback);

    /**
     * Posts LeaveId and OrgGroupId as numbers. The String overload below shares this path but
     * sends OrgId instead of OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field("LeaveId") long LeaveId,
                     @Field("OrgGroupId") long OrgGroupId,
                     Callback<DeleteLeaveResponse> jsonArrayCallback);

    /**
     * Overload of deleteLeave on the same path as the one above. This form sends OrgId and LeaveId
     * as strings and no OrgGroupId. The two differ only in parameter types, so a call passing
     * longs binds to the other overload and a different field set is posted.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(
            @Field("OrgId") String OrgId,
            @Field("LeaveId") String LeaveId,
            Callback<JsonObject> jsonArrayCallback);

    /**
     * Array body, with the reply left as a raw JsonObject. See deleteMyLeaveAttachemnt for the
     * typed reply on the same path.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteLeaveAttachemnt(@Body JsonArray array, Callback<JsonObject> jsonArrayCallback);

    /**
     * v2 path, raw JsonObject reply.
     */
    @POST("/api/employee/deleteleaveattachmentlistv2")
    void deleteLeaveAttachemntv2(@Body JsonArray array, Callback<JsonObject> jsonArrayCallback);

    /**
     * The path is mixed-case, unlike the others. Keep the exact text, since servers may match
     * paths case-sensitively.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanDelete")
    void deleteLessonPlan(@Field("LessonPlanId") long LessonPlanId,
                          @Field("OrgId") long OrgId,
                          Callback<DeleteLessonPlanResponse> jsonArrayCallback);

    /**
     * Same path as deleteLeaveAttachemnt, but the reply is parsed into
     * DeleteLeaveAttachmentResponse instead of a raw JsonObject. The request itself is identical.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteMyLeaveAttachemnt(@Body JsonArray array, Callback<DeleteLeaveAttachmentResponse> jsonArrayCallback);

    /**
     * Same path as deleteLeaveAttachemntv2, with the reply parsed into
     * DeleteLeaveAttachmentResponse.
     */
    @POST("/api/employee/deleteleaveattachmentlistv2")
    void deleteMyLeaveAttachemntv2(@Body JsonArray array, Callback<DeleteLeaveAttachmentResponse> jsonArrayCallback);

    /**
     * String ids, raw JsonObject reply.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletenewscomment")
    void deleteNewsComment(
            @Field("OrgId") String OrgId,
            @Field("NewsCommentId") String NewsCommentId,
            Callback<JsonObject> jsonArrayCallback);

    /**
     * The reply reuses DeleteCircularAttachmentResponse.
     */
    @POST("/api/communication/deletequeryattachmentlist")
    void deleteQueryAttachment(@Body JsonArray array, Callback<DeleteCircularAttachmentResponse> jsonArrayCallback);

    /**
     * Same body and reply as deleteQueryAttachment, posted to the v2 path.
     */
    @POST("/api/communication/deletequeryattachmentlistv2")
    void deleteQueryAttachmentv2(@Body JsonArray array, Callback<DeleteCircularAttachmentResponse> jsonArrayCallback);

    /**
     * Identifies the attachment by file name, leave dates and UniqueText. The date strings are
     * sent as given, so their format is set by the caller.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleaveattachmentlist")
    void deleteStudentAttachemnt(
            @Field("FullFileName") String FullFileName,
            @Field("LeaveFromDate") String LeaveFromDate,
            @Field("LeaveId") String LeaveId,
            @Field("LeaveToDate") String LeaveToDate,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UniqueText") String UniqueText,
            Callback<DeleteStudentLeaveAttachmentResponse> jsonArrayCallback);

    /**
     * Adds OrgGroupBatchId and OrgId to the v1 field set.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleaveattachmentlistv2")
    void deleteStudentAttachemntv2(
            @Field("FullFileName") String FullFileName,
            @Field("LeaveFromDate") String LeaveFromDate,
            @Field("LeaveId") String LeaveId,
            @Field("LeaveToDate") String LeaveToDate,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UniqueText") String UniqueText,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            Callback<DeleteStudentLeaveAttachmentResponse> jsonArrayCallback);

    /**
     * All values are Strings. The FileName text names the submitted file to remove.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deletestudentclassworkhomeworksumitted")
    void deleteStudentHomeworkAttachment(
            @Field("FileName") String FileName,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("ClassworkId") String ClassworkId,
            @Field("AcademicId") String AcademicId,
            Callback<DeleteStudentHomeworkAttachmentResponse> jsonArrayCallback);

    /**
     * Leave dates are strings in whatever format the caller chooses.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleave")
    void deleteStudentLeave(
            @Field("LeaveFromDate") String LeaveFromDate,
            @Field("LeaveId") String LeaveId,
            @Field("LeaveToDate") String LeaveToDate,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<DeleteStudentLeaveResponse> jsonArrayCallback);

    /**
     * Adds OrgGroupBatchId and OrgId to deleteStudentLeave.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleavev2")
    void deleteStudentLeavev2(
            @Field("LeaveFromDate") String LeaveFromDate,
            @Field("LeaveId") String LeaveId,
            @Field("LeaveToDate") String LeaveToDate,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            Callback<DeleteStudentLeaveResponse> jsonArrayCallback);

    /**
     * v2 form of deleteAssignment, adding batch and group ids.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteassignmentv2")
    void deleteassignmentv2(@Field("AssignmentId") String AssignmentId,
                            @Field("OrgId") String OrgId,
                            @Field("OrgGroupBatchId") String OrgGroupBatchId,
                            @Field("OrgGroupId") String OrgGroupId,
                            Callback<JsonObject> jsonArrayCallback);


}
