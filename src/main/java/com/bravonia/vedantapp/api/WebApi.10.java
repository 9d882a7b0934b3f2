package com.bravonia.vedantapp.api;
import com.bravonia.vedantapp.Fragments.ebook.EBookFileListResponse;
import com.bravonia.vedantapp.Fragments.ebook.EBookListResponse;
import com.bravonia.vedantapp.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.AxisBankStatusResponse;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.vedantapp.response.DepositHeaderListResponse;
import com.bravonia.vedantapp.response.ExamTypeResponse;
import com.bravonia.vedantapp.response.FeeRefundResponse;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.GetAssignmentResponse;
import com.bravonia.vedantapp.response.GetBookList;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Login_Id_Response;
import com.bravonia.vedantapp.response.Get_Mobile_Change_Password_Response;
import com.bravonia.vedantapp.response.Get_Organization_List_Response_Table;
import com.bravonia.vedantapp.response.LectureAttendanceLogDetailResponse;
import com.bravonia.vedantapp.response.LectureAttendanceResponse;
import com.bravonia.vedantapp.response.LectureDetailResponse;
import com.bravonia.vedantapp.response.LectureFilterResponse;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.LibraryDashboardResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MISFeeStatusResponse;
import com.bravonia.vedantapp.response.MyDepositResponse;
import com.bravonia.vedantapp.response.OnlineLectureDetailResponse;
import com.bravonia.vedantapp.response.RegisterResponse;
import com.bravonia.vedantapp.response.StudentSubjectAttendanceResponse;
import com.bravonia.vedantapp.response.SubmittedClassworkHomeworkListResponse;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TimeLineListData;
import com.bravonia.vedantapp.response.TrackAssignmentResponse;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

	@FormUrlEncoded
	@POST("/api/utilityframework/updatecountlistv4")
	void get_DashBoard_Unread_Count_v4(
			@Field("AppName") String AppName,
			@Field("AppVersion") String AppVersion,
			@Field("OSTypeId") String OSTypeId,
			@Field("DeviceToken") String str_Gcm_DeviceToken,
			@Field("BatchId") String BatchId,
			@Field("OrgGroupBatchId") String OrgGroupBatchId,
			@Field("OrgId") String OrgId,
			@Field("SyncedActivityId") String SyncedActivityId,
			@Field("SyncedAssignTaskId") String SyncedAssignTaskId,
			@Field("SyncedAssignmentId") String SyncedAssignmentId,
			@Field("SyncedBehaviourId") String SyncedBehaviourId,
			@Field("SyncedBlogId") String SyncedBlogId,
			@Field("SyncedCircularId") String SyncedCircularId,
			@Field("SyncedNewsId") String SyncedNewsId,
			@Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
			@Field("SyncedPollId") String SyncedPollId,
			@Field("SyncedQueryCommentId") String SyncedQueryCommentId,
			@Field("SyncedResultId") String SyncedResultId,
			@Field("UserId") String UserId,
			@Field("UserSourceId") String UserSourceId,
			@Field("UserSourceTypeId") String UserSourceTypeId,
			@Field("VersionNumber") String VersionNumber,
			Callback<List<DashBoardUnreadCountRespo_Table>> response);

	/**
	 * This is called with only the group id. The response type is a single table object, while the
	 * organization list call returns a List.
	 */
	@FormUrlEncoded
	@POST("/api/setup/apiget")
	void get_Host_URL(
			@Field("OrgGroupId") String OrgGroupId,
			Callback<Get_Host_URL_Response_Table> response);

	@FormUrlEncoded

	@POST("/api/baseframework/LoggedInUserv2")
	void get_Login(@Field("OrgId") String OrgId,
			@Field("UserId") String UserId,
			@Field("BatchId") String BatchId,
			Callback<Login_Response_Table> response);

	@POST("/api/student/studentprofile")
	void get_Login_Profile(
			@Body HashMap<String, String> body,
			Callback<UserProfileResponse_Table> response);

	@POST("/api/student/studentprofilev2")
	void get_Login_Profilev2(
			@Body HashMap<String, String> body,
			Callback<UserProfileResponse_Table> response);

	/**
	 * This has the same JSON map body convention as the student profile calls, but returns
	 * TeacherProfile instead.
	 */
	@POST("/api/employee/employeeprofile")
	void get_Login_TeacherProfile(
			@Body HashMap<String, String> body,
			Callback<TeacherProfile> response);

	@FormUrlEncoded

	@POST("/api/communication/registeruser")
	void get_Login_User_Register(
			@Field("OrgId") String OrgId,
			@Field("UserId") String UserId,
			@Field("UserSourceId") String UserSourceId,
			@Field("UserSourceTypeId") String UserSourceTypeId,
			@Field("DeviceToken") String DeviceToken,
			@Field("OSTypeId") String OSTypeId,
			Callback<RegisterResponse> response);

	/**
	 * This sends only UserId and DeviceToken. It must use the same token string that was sent to
	 * registeruser, or the server cannot match the registration.
	 */
	@FormUrlEncoded

	@POST("/api/communication/unregisteruser")
	void get_Login_User_UnRegister(
			@Field("UserId") String UserId,
			@Field("DeviceToken") String DeviceToken,
			Callback<RegisterResponse> response);

	/**
	 * The password is sent as a plain form field in the request body. Any protection depends on
	 * the endpoint's scheme, not on this interface.
	 */
	@FormUrlEncoded

	@POST("/api/baseframework/validateuser")
	void get_Login_User_id(@Field("OrgId") String OrgId,
			@Field("hostAddress") String hostAddress,
			@Field("userName") String userName,
			@Field("userPwd") String userPwd,
			Callback<Get_Login_Id_Response> response);

	/**
	 * This is the same as validateuser plus three device and session fields. Both return
	 * Get_Login_Id_Response, so callers can switch between them without changing the callback
	 * type.
	 */
	@FormUrlEncoded

	@POST("/api/baseframework/validateuserv2")
	void get_Login_User_idV2(@Field("OrgId") String OrgId,
			@Field("hostAddress") String hostAddress,
			@Field("userName") String userName,
			@Field("userPwd") String userPwd,
			@Field("OSTypeId") String OSTypeId,
			@Field("DeviceUniqueId") String DeviceUniqueId,
			@Field("SessionId") String SessionId,
			Callback<Get_Login_Id_Response> response);

	@FormUrlEncoded
	@POST("/api/setup/organizationlist")
	void get_Org_list(
			@Field("OrgGroupId") String OrgGroupId,
			Callback<List<Get_Organization_List_Response_Table>> response);

	@FormUrlEncoded
	@POST("/api/student/admissioncountandinquiry")
	void getadmissioncountandinquiry(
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
			Callback<AdmissionInquiryResponse> response);

	@FormUrlEncoded
	@POST("/api/student/admissioncountandinquiryv2")
	void getadmissioncountandinquiryv2(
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
			Callback<AdmissionInquiryResponse> response);

	@FormUrlEncoded
	@POST("/api/fee/getaxisbankorderstatus")
	void getaxisbankorderstatus(@Field("AxisAPIKey") String AxisAPIKey,
			@Field("AxisMerchantId") String AxisMerchantId,
			@Field("AxisResponseKey") String AxisResponseKey,
			@Field("OrderId") String OrderId,
			@Field("OrgGroupId") String OrgGroupId,
			@Field("Signature") String Signature,
			@Field("Status") String Status,
			@Field("StatusId") String StatusId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			Callback<AxisBankStatusResponse> response);

	@FormUrlEncoded
	@POST("/api/transport/getbusroutestudentlist")
	void getbusroutestudentlist(
			@Field("AttendanceDate") String AttendanceDate,
			@Field("BusRouteId") String BusRouteId,
			@Field("OrgGroupBatchId") String OrgGroupBatchId,
			@Field("OrgGroupId") String OrgGroupId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			@Field("RouteMode") String RouteMode,
			Callback<BusRouteListStudentResponse> response);

	/**
	 * These fields are declared as long, so they are written as decimal text, for example 42
	 * becomes "42". Primitive parameters cannot be null, so they are never omitted; pass 0
	 * deliberately if that is the intended value.
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/getclassworkhomeworksubmittedlist")
	void getclassworkhomeworksubmittedlist(@Field("OrgId") long OrgId,
			@Field("OrgGroupId") long OrgGroupId,
			@Field("OrgGroupBatchId") long OrgGroupBatchId,
			@Field("ClassworkId") long ClassworkId,
			@Field("UserId") long UserId,
			Callback<SubmittedClassworkHomeworkListResponse> response);

	/**
	 * All arguments are on one line. The order here is only Java order. The wire names are orgID
	 * sent as "OrgId" and feeId sent as "FeeId", so the annotation strings decide the casing the
	 * server sees.
	 */
	@FormUrlEncoded
	@POST("/api/fee/consolidatefeestatusdashboard")
	void getconsolidatefeestatusdashboard(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,@Field("Type") String Type,@Field("TokenKey") String TokenKey,@Field("UserId") String UserId,@Field("OrgGroupId") String OrgGroupId,@Field("OrgId") String orgID,@Field("ReceiptBookId") String ReceiptBookId,@Field("FeeId") String feeId,@Field("FeeHeadId") String FeeHeadId,Callback<MISFeeStatusResponse> response);


	/**
	 * This mixes types. BatchId and OrgGroupBatchId are Strings and can be omitted when null,
	 * while OrgGroupId and OrgId are long values that are always sent.
	 */
	@FormUrlEncoded
	@POST("/api/common/dailyfeedget")
	void getdailyfeedget(@Field("BatchId") String BatchId,
			@Field("FeedDate") String FeedDate,
			@Field("OrgGroupBatchId") String OrgGroupBatchId,
			@Field("OrgGroupId") long OrgGroupId,
			@Field("OrgId") long OrgId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			Callback<TimeLineListData> response);

	@FormUrlEncoded
	@POST("/api/fee/getdepositheadlist")
	void getdepositheadlist(@Field("OrgGroupId") String OrgGroupId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			Callback<DepositHeaderListResponse> callback);

	@FormUrlEncoded
	@POST("/api/communication/getebookfilelist")
	void getebookfilelist(@Field("EbookId") String EbookId,
			@Field("OrgGroupId") String OrgGroupId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			Callback<EBookFileListResponse> callback);

	/**
	 * This is identical to getebookfilelist except for the extra OrgGroupBatchId field and the v2
	 * path.
	 */
	@FormUrlEncoded
	@POST("/api/communication/getebookfilelistv2")
	void getebookfilelistv2(@Field("EbookId") String EbookId,
			@Field("OrgGroupId") String OrgGroupId,
			@Field("OrgGroupBatchId") String OrgGroupBatchId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			Callback<EBookFileListResponse> callback);

	@FormUrlEncoded
	@POST("/api/communication/getebooklist")
	void getebooklist(@Field("UserSourceId") String UserSourceId,
			@Field("UserSourceTypeId") String UserSourceTypeId,
			@Field("UserId") String UserId,
			@Field("OrgGroupBatchId") String OrgGroupBatchId,
			@Field("OrgGroupId") String OrgGroupId,
			@Field("TokenKey") String TokenKey,
			Callback<EBookListResponse> callback);

	@FormUrlEncoded
	@POST("/api/genralassessment/getexamtype")
	void getexamtype(@Field("OrgGroupId") String OrgGroupId,
			@Field("TokenKey") String TokenKey,
			@Field("UserId") String UserId,
			Callback<ExamTypeResponse> callback);

	@FormUrlEncoded
	@POST("/api/fee/feestatusorg")
	void getfeestatusorg(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
						 @Field("Days") String Days,
						 @Field("FromDate") String FromDate,
						 @Field("ToDate") String ToDate,
						 @Field("Type") String Type,
						 @Field("TokenKey") String TokenKey,
						 @Field("OrgGroupId") String OrgGroupId,
						 @Field("OrgId") String OrgId,
						 @Field("UserId") String UserId,
						 @Field("ReceiptBookId") String ReceiptBookId,
						 @Field("CollectionGroupId") String CollectionGroupId,
						 @Field("Count") String Count,
						 @Field("ClassId") String ClassId,
						 @Field("UserSourceId") String UserSourceId,
						 @Field("UserSourceTypeId") String UserSourceTypeId,
						 @Field("SyncData") String SyncData,
						 Callback<FeesResponse> callback);

	/**
	 * The parameter is named ActionId, but it is sent under the field name "Type".
	 */
	@FormUrlEncoded
	@POST("/api/Library/getlibrarydashBoard")
	void getlibrarydashBoard(@Field("OrgGroupId") String OrgGroupId,
							 @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
							 @Field("Type") String ActionId,
							 Callback<LibraryDashboardResponse> callback);

	/**
	 * IsPercent is a primitive boolean, so it is always sent as the text "true" or "false" and can
	 * never be omitted the way a null String field can.
	 */
	@FormUrlEncoded
	@POST("/api/attendance/misstudentsubjectattendancedashboard")
	void getmisstudentsubjectattendancedashboard(@Field("AcademicId") String AcademicId,
												 @Field("ClassId") String ClassId,
												 @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
												 @Field("DivisionId") String DivisionId,
												 @Field("FromDate") String FromDate,
												 @Field("GenderId") String GenderId,
												 @Field("IsPercent") boolean IsPercent,
												 @Field("OrgGroupId") String OrgGroupId,
												 @Field("OrgId") String OrgId,
												 @Field("PresentId") String PresentId,
												 @Field("SubjectId") String SubjectId,
												 @Field("ToDate") String ToDate,
												 @Field("TokenKey") String TokenKey,
												 @Field("TypeId") String TypeId,
												 @Field("UserId") String UserId,
												 Callback<StudentSubjectAttendanceResponse> callback);

	@FormUrlEncoded
	@POST("/api/baseframework/mobilechangepassword")
	void getmobilechangepassword(@Field("OrgGroupId") String OrgGroupId,
								 @Field("TokenKey") String TokenKey,
								 @Field("UserId") String UserId,
								 @Field("UserPassword") String UserPassword,
								 Callback<Get_Mobile_Change_Password_Response> response);

	/**
	 * The only field is AcademicId. If it is null, the form body has no fields at all.
	 */
	@FormUrlEncoded
	@POST("/api/fee/mobilefeerefunddetails")
	void getmobilefeerefunddetails(@Field("AcademicId") String AcademicId,
								   Callback<FeeRefundResponse> response);

	@FormUrlEncoded
	@POST("/api/Library/GetMyBookList")
	void getmybookList(@Field("BatchId") String BatchId,
					   @Field("SourceId") String SourceId,
					   @Field("SourceTypeId") String SourceTypeId,
					   @Field("StatusId") String StatusId,
					   Callback<GetBookList> response);

	@FormUrlEncoded
	@POST("/api/fee/getmydepositlist")
	void getmydepositlist(@Field("AcademicId") String AcademicId,
						  @Field("DepositHeadId") String DepositHeadId,
						  @Field("OrgGroupId") String OrgGroupId,
						  @Field("OrgId") String OrgId,
						  @Field("TokenKey") String TokenKey,
						  @Field("UserId") String UserId,
						  Callback<MyDepositResponse> callback);

	/**
	 * This has the same fields as getmydepositlist plus BatchId. The callback is the final
	 * parameter even though it shares a line with the last field.
	 */
	@FormUrlEncoded
	@POST("/api/fee/getmydepositlistv2")
	void getmydepositlistv2(@Field("AcademicId") String AcademicId,
							@Field("DepositHeadId") String DepositHeadId,
							@Field("OrgGroupId") String OrgGroupId,
							@Field("OrgId") String OrgId,
							@Field("TokenKey") String TokenKey,
							@Field("UserId") String UserId,
							@Field("BatchId") String BatchId, Callback<MyDepositResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/getonlinelearningassignmentlist")
	void getonlinelearningassignmentlist(@Field("OrgGroupId") String OrgGroupId,
										 @Field("OrgId") String OrgId,
										 @Field("OnlineLearningId") String OnlineLearningId,
										 @Field("TokenKey") String TokenKey,
										 Callback<GetAssignmentResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearningassignmentviewget")
	void getonlinelearningassignmentviewget(@Field("OnlineLearningId") String OnlineLearningId,
											@Field("TokenKey") String TokenKey,
											Callback<TrackAssignmentResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearningattendancedetails")
	void getonlinelearningattendancedetails(@Field("OnlineLearningId") String OnlineLearningId,
											@Field("OrgGroupId") String OrgGroupId,
											@Field("OrgId") String OrgId,
											@Field("UserId") String UserId,
											@Field("TokenKey") String TokenKey,
											Callback<LectureAttendanceResponse> callback);

	/**
	 * The signature is identical to getonlinelearningattendancedetails. Only the path suffix
	 * selects the server behaviour, so a caller picks the version purely by method name.
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearningattendancedetailsv2")
	void getonlinelearningattendancedetailsv2(@Field("OnlineLearningId") String OnlineLearningId,
											@Field("OrgGroupId") String OrgGroupId,
											@Field("OrgId") String OrgId,
											@Field("UserId") String UserId,
											@Field("TokenKey") String TokenKey,
											Callback<LectureAttendanceResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearningattendancelogdetails")
	void getonlinelearningattendancelogdetails(@Field("OrgGroupId") String OrgGroupId,
											   @Field("OrgId") String OrgId,
											   @Field("UserId") String UserId,
											   @Field("AcademicId") String AcademicId,
											   @Field("OnlineLearningId") String OnlineLearningId,
											   @Field("TokenKey") String TokenKey,
											   Callback<LectureAttendanceLogDetailResponse> callback);

	/**
	 * The v1 to v4 lecture detail calls below share identical fields and the
	 * OnlineLearningDetailResponse type. A new server field added to only one version needs a
	 * separate method, because Retrofit cannot send a different field set through a shared
	 * signature.
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturedetailsgetapi")
	void getonlinelearninglecturedetailsgetapi(@Field("BatchId") String BatchId,
											   @Field("OnlineLearningId") String OnlineLearningId,
											   @Field("TokenKey") String TokenKey,
											   Callback<OnlineLectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv2")
	void getonlinelearninglecturedetailsgetapiv2(@Field("BatchId") String BatchId,
												 @Field("OnlineLearningId") String OnlineLearningId,
												 @Field("TokenKey") String TokenKey,
												 Callback<OnlineLectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv3")
	void getonlinelearninglecturedetailsgetapiv3(@Field("BatchId") String BatchId,
												 @Field("OnlineLearningId") String OnlineLearningId,
												 @Field("TokenKey") String TokenKey,
												 Callback<OnlineLectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv4")
	void getonlinelearninglecturedetailsgetapiv4(@Field("BatchId") String BatchId,
												 @Field("OnlineLearningId") String OnlineLearningId,
												 @Field("TokenKey") String TokenKey,
												 Callback<OnlineLectureDetailResponse> callback);

	/**
	 * The method name has no version suffix, but the path is v2. The v3 variant further down has
	 * the same fields and response type.
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistgetv2")
	void getonlinelearninglecturelist(@Field("BatchId") String BatchId,
									  @Field("FromDate") String FromDate,
									  @Field("ToDate") String ToDate,
									  @Field("OrgGroupId") String OrgGroupId,
									  @Field("OrgId") String OrgId,
									  @Field("UserId") String UserId,
									  @Field("SourceId") String SourceId,
									  @Field("SourceTypeId") String SourceTypeId,
									  @Field("SubjectId") String SubjectId,
									  @Field("ClassId") String ClassId,
									  @Field("TeacherEmployeeId") String TeacherEmployeeId,
									  @Field("TopicId") String TopicId,
									  @Field("Description") String Description,
									  @Field("Title") String Title,
									  @Field("LearningtypeId") String LearningtypeId,
									  @Field("TokenKey") String TokenKey,
									  @Field("IsAdmin") boolean IsAdmin,
									  Callback<LectureListResponse> callback);

	/**
	 * The unsuffixed method targets the v2 path. The v3 to v6 methods repeat the same eight
	 * fields. IsAdmin is always sent as "true" or "false".
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv2")
	void getonlinelearninglecturelistdetails(@Field("OnlineLearningId") String OnlineLearningId,
											 @Field("OrgGroupId") String OrgGroupId,
											 @Field("OrgId") String OrgId,
											 @Field("UserId") String UserId,
											 @Field("SourceId") String SourceId,
											 @Field("SourceTypeId") String SourceTypeId,
											 @Field("TokenKey") String TokenKey,
											 @Field("IsAdmin") boolean IsAdmin,
											 Callback<LectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv3")
	void getonlinelearninglecturelistdetailsv3(@Field("OnlineLearningId") String OnlineLearningId,
											 @Field("OrgGroupId") String OrgGroupId,
											 @Field("OrgId") String OrgId,
											 @Field("UserId") String UserId,
											 @Field("SourceId") String SourceId,
											 @Field("SourceTypeId") String SourceTypeId,
											 @Field("TokenKey") String TokenKey,
											 @Field("IsAdmin") boolean IsAdmin,
											 Callback<LectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv4")
	void getonlinelearninglecturelistdetailsv4(@Field("OnlineLearningId") String OnlineLearningId,
											 @Field("OrgGroupId") String OrgGroupId,
											 @Field("OrgId") String OrgId,
											 @Field("UserId") String UserId,
											 @Field("SourceId") String SourceId,
											 @Field("SourceTypeId") String SourceTypeId,
											 @Field("TokenKey") String TokenKey,
											 @Field("IsAdmin") boolean IsAdmin,
											 Callback<LectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv5")
	void getonlinelearninglecturelistdetailsv5(@Field("OnlineLearningId") String OnlineLearningId,
											 @Field("OrgGroupId") String OrgGroupId,
											 @Field("OrgId") String OrgId,
											 @Field("UserId") String UserId,
											 @Field("SourceId") String SourceId,
											 @Field("SourceTypeId") String SourceTypeId,
											 @Field("TokenKey") String TokenKey,
											 @Field("IsAdmin") boolean IsAdmin,
											 Callback<LectureDetailResponse> callback);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv6")
	void getonlinelearninglecturelistdetailsv6(@Field("OnlineLearningId") String OnlineLearningId,
											   @Field("OrgGroupId") String OrgGroupId,
											   @Field("OrgId") String OrgId,
											   @Field("UserId") String UserId,
											   @Field("SourceId") String SourceId,
											   @Field("SourceTypeId") String SourceTypeId,
											   @Field("TokenKey") String TokenKey,
											   @Field("IsAdmin") boolean IsAdmin,
											   Callback<LectureDetailResponse> callback);



	/**
	 * The unsuffixed method targets the v2 path. IsAdmin and IsCreate are primitives and are
	 * always present in the body, while any null String filter is omitted.
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistfiltersv2")
	void getonlinelearninglecturelistfilters(@Field("OrgId") String OrgId,
											 @Field("OrgGroupId") String OrgGroupId,
											 @Field("OrgGroupBatchId") String OrgGroupBatchId,
											 @Field("SourceId") String SourceId,
											 @Field("SourceTypeId") String SourceTypeId,
											 @Field("UserId") String UserId,
											 @Field("SubjectId") String SubjectId,
											 @Field("TokenKey") String TokenKey,
											 @Field("TeacherEmployeeId") String TeacherEmployeeId,
											 @Field("ClassId") String ClassId,
											 @Field("IsAdmin") boolean IsAdmin,
											 @Field("IsCreate") boolean IsCreate,
											 Callback<LectureFilterResponse> callback);

	/**
	 * This is the same field list and order as getonlinelearninglecturelist, pointed at the v3
	 * path.
	 */
	@FormUrlEncoded
	@POST("/api/academicdetail/onlinelearninglecturelistgetv3")
	void getonlinelearninglecturelistv3(@Field("BatchId") String BatchId,
									  @Field("FromDate") String FromDate,
									  @Field("ToDate") String ToDate,
									  @Field("OrgGroupId") String OrgGroupId,
									  @Field("OrgId") String OrgId,
									  @Field("UserId") String UserId,
									  @Field("SourceId") String SourceId,
									  @Field("SourceTypeId") String SourceTypeId,
									  @Field("SubjectId") String SubjectId,
									  @Field("ClassId") String ClassId,
									  @Field("TeacherEmployeeId") String TeacherEmployeeId,
									  @Field("TopicId") String TopicId,
									  @Field("Description") String Description,
									  @Field("Title") String Title,
									  @Field("LearningtypeId") String LearningtypeId,
									  @Field("TokenKey") String TokenKey,
									  @Field("IsAdmin") boolean IsAdmin,
									  Callback<LectureListResponse> callback);
}
