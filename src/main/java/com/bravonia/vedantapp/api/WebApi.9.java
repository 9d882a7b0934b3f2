package com.bravonia.vedantapp.api;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.CheckVersion;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.vedantapp.response.EmpLessonPlanSubTopicListResponse;
import com.bravonia.vedantapp.response.EmpLessonSubjectListResponse;
import com.bravonia.vedantapp.response.EmpTopicListResponse;
import com.bravonia.vedantapp.response.GetStudentLeaveRequestList;
import com.bravonia.vedantapp.response.PredefineSubTopicForLessonPlan;
import com.bravonia.vedantapp.response.SiblingDetailResponse;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;
import com.bravonia.vedantapp.response.StudentAttendance_Table;
import com.bravonia.vedantapp.response.StudentSubjectwiseAttendanceResponse;
import com.bravonia.vedantapp.response.StudentSummaryListResponse;
import com.bravonia.vedantapp.response.StudentYearlyCountResponse;
import com.bravonia.vedantapp.response.StudentcommonSearchlistResponse;
import com.bravonia.vedantapp.response.UploadAttachmentResponse;
import com.bravonia.vedantapp.response.UsefulInfo;
import com.bravonia.vedantapp.response.UsefulLinks;
import com.bravonia.vedantapp.response.VisitorGetListResponse;
import com.bravonia.vedantapp.response.ZoomIntegrationResponse;
import com.bravonia.vedantapp.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.vedantapp.response.attandence.TakeAttendanceListResponse;
import com.bravonia.vedantapp.response.attandence.subjectwiseAttendanceRegisterList;
import com.bravonia.vedantapp.response.circular_new.StudentListResponse;
import com.bravonia.vedantapp.response.lessonPlan.GetSubjectListResponse;
import com.bravonia.vedantapp.response.myeTest.TestParticipantResultResponse;
import com.bravonia.vedantapp.response.myeTest.TestQuestionResponse;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTableResponse;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileResponse;
import com.bravonia.vedantapp.response.vts.GetTrackMyBusResponse;
import com.bravonia.vedantapp.response.vts.GetVtsVenderResponse;
import com.bravonia.vedantapp.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.vedantapp.response.youtube.GetYoutubeListResponse;
import com.bravonia.vedantapp.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.vedantapp.response.youtube.YoutubeGetDataResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit 1.x service interface. Every method is asynchronous: it returns void and delivers the
 * parsed body or the failure to the Callback, so callers must never expect a result on return. The
 * base URL comes from the RestAdapter that builds this interface, so relative paths here resolve
 * against whichever host that adapter was given.
 */
public interface WebApi {
	/**
	 * Form POST to the bare student path. The trailing slash is part of the path and is sent as
	 * written. The ids are long, so they are sent in decimal form, and 0 goes out as "0", not as
	 * an omitted field.
	 */
	@FormUrlEncoded
    @POST("/api/student/")
    void getStudentMoreInfo(@Field("StudentId") long StudentId, @Field("OrgId") long OrgId, @Field("BatchId") long BatchId, @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, Callback<StudentMoreProfileResponse> cb);
	
	@FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestGet")
    void getStudentLeaveRequest(@Field("AcademicId") String AcademicId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("TokenKey") String TokenKey, @Field("UserId") String UserId, Callback<GetStudentLeaveRequestList> cb);

	/**
	 * Bare array reply. The date fields are plain strings, so the caller must format them the way
	 * the server expects.
	 */
	@FormUrlEncoded
    @POST("/api/student/StudentLeaveAttachmentList")
    void getStudentLeaveAttachmentList(@Field("LeaveFromDate") String LeaveFromDate, @Field("LeaveId") String LeaveId, @Field("LeaveToDate") String LeaveToDate, @Field("OrgGroupId") String OrgGroupId, @Field("UniqueText") String UniqueText, Callback<List<UploadAttachmentResponse>> cb);


	@FormUrlEncoded
    @POST("/api/academicdetail/GetSubjectList")
    void getSubjectListForLessonPlan(@Field("EmployeeId") String EmpId, @Field("OrgId") String OrgId, Callback<EmpLessonSubjectListResponse> cb);

	@FormUrlEncoded
    @POST("/api/academicdetail/GetTopicList")
    void getTopicListForLessonPlan(@Field("ClassId") String classId, @Field("OrgId") String orgId, @Field("SubjectId") String subId, Callback<EmpTopicListResponse> cb);

	@FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicList")
    void getSubTopicListForLessonPlan(@Field("ClassId") String classId, @Field("OrgId") String orgId, @Field("SubjectId") String subId, @Field("TopicId") String topicId, Callback<EmpLessonPlanSubTopicListResponse> cb);

	/**
	 * The form field name SubTopic differs from the parameter name. The form field name is what
	 * reaches the server.
	 */
	@FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicPredifineList")
    void getSubTopicPredefineList(@Field("SubTopic") String subTopicId, @Field("PreLessonPlanId") String preLessonPlanId, Callback<PredefineSubTopicForLessonPlan> cb);

	/**
	 * Takes the same fields and returns the same StudentTimeTableResponse as getStudentTimeTable,
	 * so the two endpoints can be swapped without touching the parsing code.
	 */
	@FormUrlEncoded
    @POST("/api/student/mytimetablev2")
    void getStudentTimeTablev2(@Field("StudentId") long StudentId, @Field("OrgId") long OrgId, @Field("BatchId") long BatchId, @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, Callback<StudentTimeTableResponse> cb);

	@FormUrlEncoded
    @POST("/api/student/mytimetable")
    void getStudentTimeTable(@Field("StudentId") long StudentId, @Field("OrgId") long OrgId, @Field("BatchId") long BatchId, @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, Callback<StudentTimeTableResponse> cb);




	@FormUrlEncoded
	@POST("/api/student/StudentSummary")
	void getStudentSummary(@Field("TypeId") String TypeId, @Field("Filter") String Filter, @Field("OrgGroupId") String OrgGroupId, @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId, @Field("OrgId") String OrgId, @Field("DepartmentId") String DepartmentId, Callback<StudentSummaryListResponse> cb);

/*---------------------------------------------Attendance API -----------------------------------------------*/
	@FormUrlEncoded
	@POST("/api/attendance/takeattendancelist")
	void getTakeAttendanceList(@Field("AttendanceDate") String AttendanceDate, @Field("AttendanceTypeId") String AttendanceTypeId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, @Field("TokenKey") String TokenKey, @Field("UserId") String UserId, @Field("UserSourceId") String UserSourceId, Callback<TakeAttendanceListResponse> cb);
	@FormUrlEncoded
	@POST("/api/attendance/studentsubjectwiseattendance")
	void getStudentSubjectwiseAttendance(@Field("BatchId") String BatchId, @Field("OrgGroupId") String OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") String UserId, @Field("UserSourceId") String UserSourceId, Callback<StudentSubjectwiseAttendanceResponse> cb);

	@FormUrlEncoded
	@POST("/api/attendance/GetStudentYearlyRegisterCount")
	void getStudentYearlyCount(@Field("AcademicId") String AcademicId, @Field("BatchId") String BatchId, Callback<StudentYearlyCountResponse> cb);

	/**
	 * The date travels as a preformatted string, and every id is a long. The response type is a
	 * nested class of subjectwiseAttendanceRegisterList.
	 */
	@FormUrlEncoded
	@POST("/api/attendance/subjectwiseattendanceregister")
	void getSubjectWiseAttendanceRegister(@Field("AttendanceDate") String DateTime, @Field("AttendanceGroupId") long AttendanceGroupId, @Field("BatchId") long BatchId, @Field("ClassId") long ClassId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("OrgId") long OrgId, @Field("PeriodNo") long PeriodNo, @Field("SubjectId") long SubjectId, @Field("TokenKey") String Token, @Field("UserId") long UserId, Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

	/**
	 * Takes the same parameters and returns the same type as getSubjectWiseAttendanceRegister;
	 * only the path differs.
	 */
	@FormUrlEncoded
	@POST("/api/attendance/subjectwiseattendanceregisterv2")
	void getSubjectWiseAttendanceRegisterV2(@Field("AttendanceDate") String DateTime, @Field("AttendanceGroupId") long AttendanceGroupId, @Field("BatchId") long BatchId, @Field("ClassId") long ClassId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("OrgId") long OrgId, @Field("PeriodNo") long PeriodNo, @Field("SubjectId") long SubjectId, @Field("TokenKey") String Token, @Field("UserId") long UserId, Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);



	@FormUrlEncoded
	@POST("/api/attendance/subjectwiseattendancedropdownlist")
	void getSubjectWiseAttendanceDropdownList(@Field("BatchId") long BatchId, @Field("ClassId") long ClassId, @Field("OrgGroupId") long OrgGroupId, @Field("OrgId") long OrgId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, @Field("UserSourceId") long UserSourceId,  Callback<SubjectWiseAttendanceDropdownListResponse> cb);



	/**
	 * The reply is a bare JSON array. Retrofit binds it to List<StudentAttendance_Table>, so the
	 * server must not wrap it in an object.
	 */
	@FormUrlEncoded
    @POST("/api/attendance/studentattendance")
    void getStudentsAttendance1(@Field("AttendanceTypeId") String AttendanceTypeId, @Field("BatchId") String BatchId, @Field("ForMonth") String ForMonth, @Field("ForYear") String ForYear, @Field("AcademicId") String AcademicId, Callback<List<StudentAttendance_Table>> cb);

	/**
	 * Bare JSON array reply, bound to a List just like studentattendance.
	 */
	@FormUrlEncoded
    @POST("/api/attendance/studentmonthlyattendance")
    void getStudentsAttendanceMonthWise1(@Field("BatchId") String BatchId,@Field("AcademicId") String AcademicId, Callback<List<StudentAttendanceMonth_Table>> cb);

	@FormUrlEncoded
    @POST("/api/student/lessonplansubject")
    void getSubjectList(@Field("AcademicId") long AcademicId, @Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetSubjectListResponse> cb);
	
	   
	   
	     /**
	      * Bare array reply of batches for one org.
	      */
	     @FormUrlEncoded
		 @POST("/api/setup/batchlist")
		    void get_Batch_list(@Field("OrgId") String org_id, Callback<List<Batch_List_Response>> cb);
		 
		 @FormUrlEncoded
		 @POST("/api/utility/usefullinks")
		    void getUsefulLinks(@Field("OrgId") String OrgId, Callback<List<UsefulLinks>> cb);

		 @FormUrlEncoded
		 @POST("/api/communication/orginfolist")
		    void getUsefulInfoList(@Field("OrgId") String OrgId, Callback<List<UsefulInfo>> cb);
		 
		 /**
		  * Each Synced*Id is the last item id the client already holds for that feed. The server
		  * counts what comes after it. Field order does not matter in a form body, but every field
		  * is always sent. A null String is dropped by Retrofit, so it is not the same as sending
		  * "0".
		  */
		 @FormUrlEncoded
		 @POST("/api/utilityframework/updatecountlist")
		    void get_DashBoard_Unread_Count(@Field("BatchId") String BatchId,@Field("OrgGroupBatchId") String OrgGroupBatchId,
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
				                @Field("UserSourceTypeId") String UserSourceTypeId,Callback<List<DashBoardUnreadCountRespo_Table>> cb);



	 /**
	  * Same as get_DashBoard_Unread_Count, plus VersionNumber. Keep the Synced*Id rules in step
	  * across all three versions.
	  */
	 @FormUrlEncoded
	 @POST("/api/utilityframework/updatecountlistv2")
	    void get_DashBoard_Unread_Count_v2(@Field("BatchId") String BatchId,@Field("OrgGroupBatchId") String OrgGroupBatchId,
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
									@Field("VersionNumber") String VersionNumber,Callback<List<DashBoardUnreadCountRespo_Table>> cb);




	 /**
	  * v3 also sends OSTypeId and DeviceToken with the v2 fields, so one call both reports the
	  * device and fetches unread counts.
	  */
	 @FormUrlEncoded
	 @POST("/api/utilityframework/updatecountlistv3")
	    void get_DashBoard_Unread_Count_v3(
									@Field("OSTypeId") String OSTypeId,
									@Field("DeviceToken") String DeviceToken,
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
										@Field("VersionNumber") String VersionNumber,Callback<List<DashBoardUnreadCountRespo_Table>> cb);




	   /**
	    * The list response is bound straight to DashBoardResponse_Table rows. The callback
	    * parameter has a different name from the others, but the parameter name has no effect on
	    * the request.
	    */
	   @FormUrlEncoded
	 @POST("/api/utilityframework/screengroupdatalist1")
	    void get_DashBoard_Api(@Field("UserId") String UserId,@Field("VersionId") String VersionId, Callback<List<DashBoardResponse_Table>> dashcb);
	   
	   
	   @FormUrlEncoded
	 @POST("/api/utilityframework/screengroupdatalist2")
	    void get_DashBoard_Api_2(@Field("UserId") String UserId,@Field("VersionId") String VersionId, Callback<List<DashBoardResponse_Table>> cb);
	   
	   /**
	    * VersionCode is sent as a string, while OSTypeId and OrgGroupId are numbers. The server
	    * compares against the value exactly as it is formatted here.
	    */
	   @FormUrlEncoded
		 @POST("/api/setup/mobileappversioncheckv2")
		    void get_Check_Version(@Field("OSTypeId") long OSTypeId,@Field("OrgGroupId") long OrgGroupId,@Field("VersionCode") String VersionCode, Callback<CheckVersion> cb);
		    
	   
	         /**
	          * ClassId, RollNo and StatusId are primitive ints, so they can never be omitted; 0 is
	          * always sent. Use the string fields when a blank search is wanted.
	          */
	         @FormUrlEncoded
	         @POST("/api/common/studentcommonsearchlist")
	    void getStudentcommonSearchlist(@Field("ClassId") int ClassId, @Field("Code") String Code, @Field("DivisionId") long DivisionId, @Field("FirstName") String FirstName, @Field("LastName") String LastName, @Field("OrgId") String OrgId, @Field("RollNo") int RollNo, @Field("SUId") String SUId, @Field("StatusId") int StatusId, @Field("TokenKey") String Token, Callback<StudentcommonSearchlistResponse> cb);


		   /**
		    * Same as getStudentcommonSearchlist with OrgGroupBatchId added. Both return
		    * StudentcommonSearchlistResponse.
		    */
		   @FormUrlEncoded
			 @POST("/api/common/studentcommonsearchlistv2")
			    void getStudentcommonSearchlistV2(@Field("ClassId") int ClassId, @Field("Code") String Code, @Field("DivisionId") long DivisionId, @Field("FirstName") String FirstName, @Field("LastName") String LastName, @Field("OrgId") String OrgId, @Field("RollNo") int RollNo, @Field("SUId") String SUId, @Field("StatusId") int StatusId, @Field("TokenKey") String Token,@Field("OrgGroupBatchId") String OrgGroupBatchId, Callback<StudentcommonSearchlistResponse> cb);

	   
	   
	   @FormUrlEncoded
		 @POST("/api/communication/studentlist")
		    void getStudentList(@Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<StudentListResponse> cb);

	   @FormUrlEncoded
	   @POST("/api/communication/youtubesetting")
	   void getYoutubeChannelId(@Field("OrgGroupId") long OrgGroupId, @Field("OrgId") long OrgId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetYoutubeChannelResponse> cb);



		@FormUrlEncoded
		@POST("/api/communication/GetYouTubeVideoList")
		void getYouTubeVideoList(@Field("OrgId") long OrgId, @Field("TokenKey") String TokenKey, @Field("SourceTypeId") long SourceTypeId, @Field("SourceId") long SourceId, @Field("UserId") long UserId, Callback<GetYoutubeListResponse> cb);

		@FormUrlEncoded
  	    @POST("/api/transport/trackmybus")
	    void getTrackMyBus(@Field("OrgGroupBatchId") long OrgGroupBatchId, @Field("OrgGroupId") long OrgGroupId, @Field("SourceId") long SourceId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetTrackMyBusResponse> cb);





		/**
		 * Not a path on the school server. The query names key, part, id and maxResults match the
		 * YouTube Data API, so this interface must be built by a RestAdapter whose endpoint is
		 * that API; called through the school adapter it would hit the wrong host.
		 */
		@GET("/videos")
	    void getYoutubeVideosById(@Query("key") String key, @Query("part") String part, @Query("id") String id, @Query("maxResults") String maxResults, Callback<YoutubeGetDataByIdResponse> cb);


	    /**
	     * Same YouTube host rule as getYoutubeVideosById. This overload sends no pageToken, so it
	     * always returns the first page of results.
	     */
	    @GET("/search")
	    void getYoutubeVideos(@Query("key") String key, @Query("channelId") String channelId, @Query("part") String part, @Query("order") String order, @Query("maxResults") int maxResults, @Query("type") String type, Callback<YoutubeGetDataResponse> cb);

		/**
		 * Paging form of getYoutubeVideos. Pass the token from the previous response to get the
		 * next page. A null pageToken is left out of the query by Retrofit, which makes this call
		 * the same as the first-page call.
		 */
		@GET("/search")
		void getYoutubeVideos1(@Query("key") String key, @Query("channelId") String channelId, @Query("part") String part, @Query("order") String order, @Query("maxResults") int maxResults, @Query("type") String type, @Query("pageToken") String pageToken, Callback<YoutubeGetDataResponse> cb);


	@FormUrlEncoded
	@POST("/api/genralassessment/testparticipantresult")
	void getTestParticipantResult(@Field("BatchId") long BatchId, @Field("OrgGroupId") long OrgGroupId, @Field("SourceId") long SourceId, @Field("SourceTypeId") long SourceTypeId, @Field("TestId") long TestId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<TestParticipantResultResponse> cb);

	@POST("/api/TestParticipantResult")
	void getTestParticipantResultAzzure(@Body JsonObject jsonObject, Callback<TestParticipantResultResponse> cb);

	@FormUrlEncoded
	@POST("/api/genralassessment/testquestion")
	void getTestQuestion(@Field("OrgGroupId") long OrgGroupId, @Field("TestId") long TestId, @Field("TestParticipantId") long TestParticipantId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

	/**
	 * JSON-body form of the test question request. It returns the same TestQuestionResponse as the
	 * form-encoded testquestion variants.
	 */
	@POST("/api/TestQuestionList")
	void getTestQuestionAzzure(@Body JsonObject jsonObject, Callback<TestQuestionResponse> cb);

	@FormUrlEncoded
	@POST("/api/genralassessment/testquestionv2")
	void getTestQuestionv2(@Field("OrgGroupId") long OrgGroupId, @Field("TestId") long TestId, @Field("TestParticipantId") long TestParticipantId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

	@FormUrlEncoded
	@POST("/api/genralassessment/testquestionv3")
	void getTestQuestionv3(@Field("OrgGroupId") long OrgGroupId, @Field("TestId") long TestId, @Field("TestParticipantId") long TestParticipantId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);


	/**
	 * A GET to a path outside /api; the whole request goes in as one JsonData query string and is
	 * URL-encoded by Retrofit. This needs its own adapter endpoint, and the result stays an
	 * untyped JsonObject.
	 */
	@GET("/merchant-status/getTxnStatus")
	void getTxnStatus(@Query("JsonData") String JsonData, Callback<JsonObject> cb);

	/**
	 * JSON body in and raw JsonObject out. The caller decides the request fields and reads the
	 * reply by hand.
	 */
	@POST("/api/transport/updateattendance")
	void getUpdatedAttendanceList(@Body JsonObject jsonObject, Callback<JsonObject> cb);

	@FormUrlEncoded
	@POST("/api/academicdetail/onlinemeetingaccountdetailapi")
	void getZoomConfiguration(@Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, @Field("TeacherEmployeeId") String TeacherEmployeeId,@Field("TokenKey") String TokenKey, Callback<ZoomIntegrationResponse> cb);

	@FormUrlEncoded
	@POST("/api/transport/vtsvendor")
	void getVTSVender(@Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetVtsVenderResponse> cb);


	/**
	 * The empty path leaves the request at the adapter's endpoint itself. It only works with an
	 * adapter whose endpoint is already the full tracking URL, and the body is kept as a raw
	 * JsonObject because no typed response is bound.
	 */
	@GET("")
	void getVTSLiveTracking(Callback<JsonObject> cb);

	@FormUrlEncoded
	@POST("/api/frontoffice/visitorlogget")
	void getVisitorLogGet(@Field("FromVisitDate") String FromVisitDate,@Field("ToVisitDate") String ToVisitDate, @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, Callback<VisitorGetListResponse> cb);

	/**
	 * VisitorLogGetV2 adds StatusId to the visitorlogget fields. The mixed-case path is sent
	 * exactly as written.
	 */
	@FormUrlEncoded
	@POST("/api/frontoffice/VisitorLogGetV2")
	void getVisitorLogGetV2(@Field("FromVisitDate") String FromVisitDate,@Field("ToVisitDate") String ToVisitDate, @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, @Field("StatusId") String StatusId, Callback<VisitorGetListResponse> cb);

	@FormUrlEncoded
	@POST("/api/frontoffice/VisitorLogListingGet")
	void getVisitorLogListing(@Field("VisitorId") String VisitorId, @Field("FromVisitDate") String FromVisitDate, @Field("ToVisitDate") String ToVisitDate, @Field("OrgId") String OrgId, @Field("OrgGroupId") String OrgGroupId, @Field("WhomToMeetName") String WhomToMeetName, @Field("TypeId") String TypeId, @Field("UserId") String UserId, @Field("UserSourceId") String UserSourceId, @Field("StatusId") String StatusId, @Field("TokenKey") String TokenKey, Callback<VisitorGetListResponse> cb);

	/**
	 * The response reuses CircularApproveRejectResponse, so the status-update reply must keep that
	 * shape.
	 */
	@FormUrlEncoded
	@POST("/api/frontoffice/VisitorLogStatusUpdate")
	void getVisitorLogStatusUpdate(@Field("VisitorId") String VisitorId, @Field("StatusId") String StatusId, @Field("OrgGroupId") String OrgGroupId, @Field("UserId") String UserId, @Field("TokenKey") String TokenKey, Callback<CircularApproveRejectResponse> cb);

	/**
	 * All ids are strings. A null argument is left out of the form rather than sent empty.
	 */
	@FormUrlEncoded
	@POST("/api/student/GetStudentSiblingDetail")
	void getStudentSiblingDetail(@Field("StudentId") String StudentId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("BatchId") String BatchId, @Field("OrgId") String OrgId, Callback<SiblingDetailResponse> cb);



}
