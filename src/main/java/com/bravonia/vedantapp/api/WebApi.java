package com.bravonia.vedantapp.api;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.econtent.EContentListResponse;
import com.bravonia.vedantapp.response.AbsentReasonList;
import com.bravonia.vedantapp.response.AddAssignmentRemarkResponse;
import com.bravonia.vedantapp.response.AddLessonPlanResponse;
import com.bravonia.vedantapp.response.AddOnlineLectureResponse;
import com.bravonia.vedantapp.response.AddScopeOnlineLectureResponse;
import com.bravonia.vedantapp.response.AddStudentLeaveRequestListResponse;
import com.bravonia.vedantapp.response.BehaviourAddResponse;
import com.bravonia.vedantapp.response.CWHWSearchDataResponse;
import com.bravonia.vedantapp.response.CWHWSearchResponse;
import com.bravonia.vedantapp.response.CircularStatusResponse;
import com.bravonia.vedantapp.response.ClassWorkStatusResponse;
import com.bravonia.vedantapp.response.ClassWorkViewResponse;
import com.bravonia.vedantapp.response.GetReserveBookList;
import com.bravonia.vedantapp.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.vedantapp.response.LectureAttendanceLogResponse;
import com.bravonia.vedantapp.response.ReserveBookResponse;
import com.bravonia.vedantapp.response.myeTest.SubmitTestResponse;
import com.bravonia.vedantapp.response.payment.AddOnlineFeeResponse;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.ExamListResponseForMark;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.ExamStatusResponse;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.MarkClassDivisionListResponse;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.StudentListResponseForMark;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.SubjectListResponseForMark;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentListResponse;
import com.bravonia.vedantapp.Fragments.ebook.EBookFileListResponse;
import com.bravonia.vedantapp.Fragments.ebook.EBookListResponse;
import com.bravonia.vedantapp.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.vedantapp.Fragments.transport.PendingListStudentResponse;
import com.bravonia.vedantapp.Fragments.transport.VerifyEmployyeListResponse;
import com.bravonia.vedantapp.response.ActivityResponse;
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.ApproveRejectedRequestResponse;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;
import com.bravonia.vedantapp.response.AssignmentAttachmentListResponse;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentQueueResponse;
import com.bravonia.vedantapp.response.AssignmentSearchListResponse;
import com.bravonia.vedantapp.response.AssignmentStatusResponse;
import com.bravonia.vedantapp.response.AssignmentSubjectList;
import com.bravonia.vedantapp.response.AttendanceClassList;
import com.bravonia.vedantapp.response.AttendanceDivisionList;
import com.bravonia.vedantapp.response.AttendanceRepeatCountList;
import com.bravonia.vedantapp.response.AttendanceStudentRegisterList;
import com.bravonia.vedantapp.response.AttendanceSubjectBatchList;
import com.bravonia.vedantapp.response.AttendanceSubjectList;
import com.bravonia.vedantapp.response.AttendanceTypeList;
import com.bravonia.vedantapp.response.AxisBankStatusResponse;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table;
import com.bravonia.vedantapp.response.Behaviour_Table;
import com.bravonia.vedantapp.response.BillDeskCheckSumResponse;
import com.bravonia.vedantapp.response.BirthdayResponse;
import com.bravonia.vedantapp.response.BlogCommentList;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.BrightStudentListResponse;
import com.bravonia.vedantapp.response.BusRouteListResponse;
import com.bravonia.vedantapp.response.CCAvenueOrderCreateResponse;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.ChangePasswordResponse;
import com.bravonia.vedantapp.response.ChatApproveSetResponse;
import com.bravonia.vedantapp.response.ChatGroupListResponse;
import com.bravonia.vedantapp.response.CheckVersion;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.CircularAttachments_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularQueueResponse;
import com.bravonia.vedantapp.response.CircularSearchListResponse;
import com.bravonia.vedantapp.response.CommonResponse;
import com.bravonia.vedantapp.response.CreateChatListResponse;
import com.bravonia.vedantapp.response.CreateEditAlbumResponse;
import com.bravonia.vedantapp.response.CreateLeaveResponse;
import com.bravonia.vedantapp.response.DailyThoughtResponse;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.vedantapp.response.DashboardTaskResponse;
import com.bravonia.vedantapp.response.DeleteAlbumResponse;
import com.bravonia.vedantapp.response.DeleteAssignmentAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteLessonPlanResponse;
import com.bravonia.vedantapp.response.DeleteStudentHomeworkAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteStudentLeaveResponse;
import com.bravonia.vedantapp.response.DeleteTaskAttachmentResponse;
import com.bravonia.vedantapp.response.DepartmentList;
import com.bravonia.vedantapp.response.DepositHeaderListResponse;
import com.bravonia.vedantapp.response.DigitalFormListResponse;
import com.bravonia.vedantapp.response.DigitalFormStudentListResponse;
import com.bravonia.vedantapp.response.EexamReviewResponse;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList;
import com.bravonia.vedantapp.response.EmpAsgScopeList;
import com.bravonia.vedantapp.response.EmpClassAttachmentList;
import com.bravonia.vedantapp.response.EmpClassworkList;
import com.bravonia.vedantapp.response.EmpLessonClassListResponse;
import com.bravonia.vedantapp.response.EmpLessonDisplayFieldResponse;
import com.bravonia.vedantapp.response.EmpLessonDivisonListResponse;
import com.bravonia.vedantapp.response.EmpLessonPlanSubTopicListResponse;
import com.bravonia.vedantapp.response.EmpLessonSubjectListResponse;
import com.bravonia.vedantapp.response.EmpPunchListResponse;
import com.bravonia.vedantapp.response.EmpTopicListResponse;
import com.bravonia.vedantapp.response.EmployeeAssignmentList;
import com.bravonia.vedantapp.response.EmployeeInfo_Response;
import com.bravonia.vedantapp.response.EmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.EmployeeTimeSheetResponse;
import com.bravonia.vedantapp.response.EmployeecommonSearchlistResponse;
import com.bravonia.vedantapp.response.ExamScheduleClassWiseResponse;
import com.bravonia.vedantapp.response.ExamScheduleDateWiseResponse;
import com.bravonia.vedantapp.response.ExamTypeResponse;
import com.bravonia.vedantapp.response.FeeExpenseListResponse;
import com.bravonia.vedantapp.response.FeeReceiptDetailPDFResponse;
import com.bravonia.vedantapp.response.FeeReceiptDetailResponse;
import com.bravonia.vedantapp.response.FeeRefundResponse;
import com.bravonia.vedantapp.response.FeeTotalPaidDetailResponse;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.FeesCollectionResponseForDashboard;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table;
import com.bravonia.vedantapp.response.GalleryData_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.bravonia.vedantapp.response.GetAssignmentResponse;
import com.bravonia.vedantapp.response.GetBookList;
import com.bravonia.vedantapp.response.GetChatDetailsResponse;
import com.bravonia.vedantapp.response.GetEmpLessonPlanListResponse;
import com.bravonia.vedantapp.response.GetEmpPaySlipResponse;
import com.bravonia.vedantapp.response.GetEmployeeDropdownList;
import com.bravonia.vedantapp.response.GetEmployeeRegister;
import com.bravonia.vedantapp.response.GetLeaveTypeMaster;
import com.bravonia.vedantapp.response.GetLessonPlanResponse;
import com.bravonia.vedantapp.response.GetLibraryListresponse;
import com.bravonia.vedantapp.response.GetOrgMappingResponse;
import com.bravonia.vedantapp.response.GetReferenceResponse;
import com.bravonia.vedantapp.response.GetReserveLibraryListresponse;
import com.bravonia.vedantapp.response.GetResourceResponse;
import com.bravonia.vedantapp.response.GetStudentLeaveRequestList;
import com.bravonia.vedantapp.response.GetTaskAttachmentResponse;
import com.bravonia.vedantapp.response.GetTransactionListResponse;
import com.bravonia.vedantapp.response.GetUserDetailResponse;
import com.bravonia.vedantapp.response.Get_Configration_Response;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Login_Id_Response;
import com.bravonia.vedantapp.response.Get_Mobile_Change_Password_Response;
import com.bravonia.vedantapp.response.Get_Mobile_Validate_Response;
import com.bravonia.vedantapp.response.Get_Organization_List_Response_Table;
import com.bravonia.vedantapp.response.Get_Validate_OTP_Response;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table;
import com.bravonia.vedantapp.response.HomeworkQueueResponse;
import com.bravonia.vedantapp.response.HomeworkStatusListResponse;
import com.bravonia.vedantapp.response.HomeworkStatusResponse;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.HostelAttendanceListResponse;
import com.bravonia.vedantapp.response.HostelBuildingRoomListResponse;
import com.bravonia.vedantapp.response.HostelDropdownListResponse;
import com.bravonia.vedantapp.response.LeaveAttachmentResponse;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.LeaveReasonType;
import com.bravonia.vedantapp.response.LeaveType;
import com.bravonia.vedantapp.response.LectureAttendanceLogDetailResponse;
import com.bravonia.vedantapp.response.LectureAttendanceResponse;
import com.bravonia.vedantapp.response.LectureDetailResponse;
import com.bravonia.vedantapp.response.LectureFilterResponse;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.LectureStudentAssignmentResponse;
import com.bravonia.vedantapp.response.LessonPlanSearchListResponse;
import com.bravonia.vedantapp.response.LibraryDashboardResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MISEmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.MISFeeStatusResponse;
import com.bravonia.vedantapp.response.MISLibraryDashboardResponse;
import com.bravonia.vedantapp.response.MISUSerSummaryResponse;
import com.bravonia.vedantapp.response.MeetingAccountResponse;
import com.bravonia.vedantapp.response.MyClass;
import com.bravonia.vedantapp.response.MyClassStudentListResponse;
import com.bravonia.vedantapp.response.MyDepositResponse;
import com.bravonia.vedantapp.response.MyEventList;
import com.bravonia.vedantapp.response.MyStaff;
import com.bravonia.vedantapp.response.NewsCommentList;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.NotificationEventResponse;
import com.bravonia.vedantapp.response.Notification_Table;
import com.bravonia.vedantapp.response.OnlineLearningResultViewGetResponse;
import com.bravonia.vedantapp.response.OnlineLectureDetailResponse;
import com.bravonia.vedantapp.response.OnlineScopGetResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponseNew;
import com.bravonia.vedantapp.response.OrgGroupListResponse;
import com.bravonia.vedantapp.response.OtherUserProfileResponse;
import com.bravonia.vedantapp.response.PaymentStatusResponse;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;
import com.bravonia.vedantapp.response.PendingFeeStatusCheckResponse;
import com.bravonia.vedantapp.response.PendingFeesMessageResponse;
import com.bravonia.vedantapp.response.PickupPointListResponse;
import com.bravonia.vedantapp.response.PollDetail;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PredefineSubTopicForLessonPlan;
import com.bravonia.vedantapp.response.PresentAttendanceList;
import com.bravonia.vedantapp.response.QueryAttachmentListResponse;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryQueueCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table;
import com.bravonia.vedantapp.response.QueryQueueStatus;
import com.bravonia.vedantapp.response.RegisterResponse;
import com.bravonia.vedantapp.response.ReligionwiseStrengthResponse;
import com.bravonia.vedantapp.response.ResultSheets;
import com.bravonia.vedantapp.response.Results;
import com.bravonia.vedantapp.response.ResultsDetail;
import com.bravonia.vedantapp.response.SMSCreditResponse;
import com.bravonia.vedantapp.response.SMSProviderIdResponse;
import com.bravonia.vedantapp.response.ScopeGalary_Table;
import com.bravonia.vedantapp.response.SecurityDashboardResponse;
import com.bravonia.vedantapp.response.SendAlertTemplateResponse;
import com.bravonia.vedantapp.response.SendChatAttachmentResponse;
import com.bravonia.vedantapp.response.SendTransportAlertResponse;
import com.bravonia.vedantapp.response.SiblingDetailResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponseSecond;
import com.bravonia.vedantapp.response.StatusListResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponseNew;
import com.bravonia.vedantapp.response.StudentAttendanceListResponse;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;
import com.bravonia.vedantapp.response.StudentAttendance_Table;
import com.bravonia.vedantapp.response.StudentHomeworkAttachmentListResponse;
import com.bravonia.vedantapp.response.StudentLectureAssignmentResponse;
import com.bravonia.vedantapp.response.StudentMISSummaryListResponse;
import com.bravonia.vedantapp.response.StudentResultResponse;
import com.bravonia.vedantapp.response.StudentSubjectAttendanceResponse;
import com.bravonia.vedantapp.response.StudentSubjectwiseAttendanceResponse;
import com.bravonia.vedantapp.response.StudentSummaryListResponse;
import com.bravonia.vedantapp.response.StudentYearlyCountResponse;
import com.bravonia.vedantapp.response.Student_Response;
import com.bravonia.vedantapp.response.StudentcommonSearchlistResponse;
import com.bravonia.vedantapp.response.SubmittedClassworkHomeworkListResponse;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TestListResponse;
import com.bravonia.vedantapp.response.TimeLineListData;
import com.bravonia.vedantapp.response.TotalFeesResponse;
import com.bravonia.vedantapp.response.TrackAssignmentResponse;
import com.bravonia.vedantapp.response.TransportDashboardResponse;
import com.bravonia.vedantapp.response.UpdateTransactionRequestResponse;
import com.bravonia.vedantapp.response.UploadAttachmentResponse;
import com.bravonia.vedantapp.response.UploadPhotoListResponse;
import com.bravonia.vedantapp.response.UploadTaskAttachmentResponse;
import com.bravonia.vedantapp.response.UsefulInfo;
import com.bravonia.vedantapp.response.UsefulLinks;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.ValidateMobileNumberResponse;
import com.bravonia.vedantapp.response.VerifyOTPResponse;
import com.bravonia.vedantapp.response.VisitorGetListResponse;
import com.bravonia.vedantapp.response.VisitorLogDeleteResponse;
import com.bravonia.vedantapp.response.VisitorLogStudentDetailResponse;
import com.bravonia.vedantapp.response.ZoomCredentailsModificationResponse;
import com.bravonia.vedantapp.response.ZoomIntegrationResponse;
import com.bravonia.vedantapp.response.activityLog.GetActivityLogResponse;
import com.bravonia.vedantapp.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdVenderResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.vedantapp.response.alert.DivListResponse;
import com.bravonia.vedantapp.response.alert.DivSendAlert;
import com.bravonia.vedantapp.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.vedantapp.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.vedantapp.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.vedantapp.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.vedantapp.response.attandence.TakeAttendanceListResponse;
import com.bravonia.vedantapp.response.attandence.subjectwiseAttendanceRegisterList;
import com.bravonia.vedantapp.response.canteen.GetBreakListResponse;
import com.bravonia.vedantapp.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.vedantapp.response.canteen.GetCanteenListResponse;
import com.bravonia.vedantapp.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularPermissionResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularResponse;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularListResponse;
import com.bravonia.vedantapp.response.circular_new.GetCheckInOutResponse;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassListResponse;
import com.bravonia.vedantapp.response.circular_new.GetDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponsev2;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;
import com.bravonia.vedantapp.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.vedantapp.response.circular_new.StudentListResponse;
import com.bravonia.vedantapp.response.circular_new.ValidateCircularsScopeResponse;
import com.bravonia.vedantapp.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.vedantapp.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.vedantapp.response.exam_schedule.ExamListResponse;
import com.bravonia.vedantapp.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.vedantapp.response.feedback.FeedbackDetailResponse;
import com.bravonia.vedantapp.response.feedback.GetFeedbackForResponse;
import com.bravonia.vedantapp.response.gallery.GetSourceTypeListResponse;
import com.bravonia.vedantapp.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.vedantapp.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.vedantapp.response.homework.CreateClassworkResponse;
import com.bravonia.vedantapp.response.homework.DeleteClassworkAttachmentResponse;
import com.bravonia.vedantapp.response.lessonPlan.GetLessonPlanListResponse;
import com.bravonia.vedantapp.response.lessonPlan.GetSubjectListResponse;
import com.bravonia.vedantapp.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.vedantapp.response.mis.GetFeeReceiptAmountResponse;
import com.bravonia.vedantapp.response.mis.GetMisPermissionResponse;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;
import com.bravonia.vedantapp.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.vedantapp.response.myLeave.DeleteLeaveResponse;
import com.bravonia.vedantapp.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.bravonia.vedantapp.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.vedantapp.response.myPaySlip.GetPayrollSlipResponse;
import com.bravonia.vedantapp.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.vedantapp.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeResponse;
import com.bravonia.vedantapp.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.vedantapp.response.myTask.DeleteAssignedTaskResponse;
import com.bravonia.vedantapp.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.vedantapp.response.myeTest.AvailableTestResponse;
import com.bravonia.vedantapp.response.myeTest.ExamDateValidationResponse;
import com.bravonia.vedantapp.response.myeTest.TestParticipantResultResponse;
import com.bravonia.vedantapp.response.myeTest.TestQuestionResponse;
import com.bravonia.vedantapp.response.payment.AxixBankOrderResponse;
import com.bravonia.vedantapp.response.payment.BatchListForPaymentResponse;
import com.bravonia.vedantapp.response.payment.CCAvenueResponse;
import com.bravonia.vedantapp.response.payment.Checksum;
import com.bravonia.vedantapp.response.payment.CreateFeeReceiptResponse;
import com.bravonia.vedantapp.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.vedantapp.response.payment.GatewayConfigureResponse;
import com.bravonia.vedantapp.response.payment.GatewayProductionMappingResponse;
import com.bravonia.vedantapp.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.vedantapp.response.payment.GetGateWayListResponse;
import com.bravonia.vedantapp.response.payment.OnlinePayTypeListResponse;
import com.bravonia.vedantapp.response.payment.PaymentConditionResponse;
import com.bravonia.vedantapp.response.payment.RazorPayOrderResponse;
import com.bravonia.vedantapp.response.payment.ReceiptBookListResponse;
import com.bravonia.vedantapp.response.payment.StudentCollectionFeeDetailListResponse;
import com.bravonia.vedantapp.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.vedantapp.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.vedantapp.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.vedantapp.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTableResponse;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileResponse;
import com.bravonia.vedantapp.response.vts.GetTrackMyBusResponse;
import com.bravonia.vedantapp.response.vts.GetVtsVenderResponse;
import com.bravonia.vedantapp.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.vedantapp.response.youtube.GetYoutubeListResponse;
import com.bravonia.vedantapp.response.youtube.VideoOfflineResponse;
import com.bravonia.vedantapp.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.vedantapp.response.youtube.YoutubeGetDataResponse;
import com.bravonia.vedantapp.response.youtube.YoutubePlayListGetDataResponse;
import com.google.gson.JsonArray;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * Web API endpoint declarations for academic, communication, library, fee and
 * online learning calls.
 */
public interface WebApi {
    String commit_test = "";
    String Common_path = "/api/setup";
    String Common_path_another = "/api/baseframework";
    /**
     * Several constants share one value: SYNCPHOTOCATID and SYNC_PHOTO_CAT_ID, SYNC_NEWS_ID and
     * SYNCEDNEWSID, SYNCEDBLOGID and SYNC_BLOG_ID, SYNCCIRCID and SYNC_CIRCULAR_ID,
     * SYNCASSIGNMENTID and SYNC_ASIGN_ID. Changing one without the other makes two call sites send
     * different keys.
     */
    String SYNCPHOTOCATID = "SyncedPhotoCategoryId";
    String ALBUMID = "AlbumId";
    String ACTIVITY = "Activity";
    String OSTYPEID = "OSTypeId";
    String SYNC_NEWS_ID = "SyncedNewsId";
    String SYNCNOTIFICATIONID = "SyncedNotificationId";
    String SYNCEDNEWSID = "SyncedNewsId";
    String SYNCCIRCID = "SyncedCircularId";
    String SYNCUPLOADRESID = "SyncedUploadResultId";
    String SYNCASSIGNMENTID = "SyncedAssignmentId";
    String SYNCEDBLOGID = "SyncedBlogId";
    String SYNC_BLOG_ID = "SyncedBlogId";
    String SYNC_RESULT_ID = "SyncedResultId";
    String SYNC_BEHAV_ID = "SyncedBehaviourId";
    String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";
    String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    String SYNC_CIRCULAR_ID = "SyncedCircularId";
    String SYNC_ACTI_ID = "SyncedActivityId";
    String SYNC_ASIGN_TASK_ID= "SyncedAssignTaskId";
    String VERSIONCODE = "VersionCode";
    String VERSIONID = "VersionId";
    String NEWSID = "NewsId";
    String CIRCULARID = "CircularId";
    String SOURCEID = "SourceId";
    String CLASSWORK = "Classwork";
    String CLASSWORKDATE = "ClassworkDate";
    String SCOPE = "Scope";
    String QUERY_CAT_ID = "QueryCategoryId";
    String QUERY_ID = "QueryId";
    String HOMEWORK = "Homework";
    String BLOGID = "BlogId";
    String SYNC_ASIGN_ID = "SyncedAssignmentId";
    String SYNC_POLL_ID = "SyncedPollId";
    String BLOGCOMMENTID = "BlogCommentId";
    String NEWSCOMMENTID = "NewsCommentId";
    String CLASSID = "ClassId";
    String EXAMID = "ExamId";
    String EXAMTYPEID = "ExamTypeId";
    String SOURCETYPEID = "SourceTypeId";
    String POLLID = "PollId";
    String POLLANSID = "PollAnswerId";
    String YEAR = "Year";
    String MONTH = "Month";
    String BATCHID = "BatchId";
    String ASSIGNMENTID = "AssignmentId";
    String ORGGROUPID = "OrgGroupId";
    String CLASSWORKID = "ClassworkId";
    String USERID = "UserId";
    String SUBJECTID = "SubjectId";
    String CLASSWORKSTATUSID = "ClassworkStatusId";
    String HOMWORKSTATUSID = "HomeWorkStatusId";
    String PENDING_LEAVE = "549";
    /**
     * STATUS_ID and STATUSID both send "StatusId", and USERSRCID/USERSOURCEID and
     * USERSRCTYPEID/USERSOURCETYPEID are likewise pairs, so either name of a pair produces the
     * same request.
     */
    String STATUS_ID = "StatusId";
    String ORGGRPBATCHID = "OrgGroupBatchId";
    String ORGID = "OrgId";
    String USERSRCID = "UserSourceId";
    String USERSRCTYPEID = "UserSourceTypeId";
    String EMPLOYEEID = "EmployeeId";
    String STATUSID = "StatusId";
    String SUBJECTBATCHID = "SubjectBatchId";
    String ISQUERYQUEUE = "IsQueryQueue";
    String ISSTUDENT = "IsStudent";
    String ISEMPLOYEE = "IsEmployee";
    String STUDENTID = "StudentId";
    String EMPLOYEECODE = "EmployeeCode";
    String EMPLOYEENAME = "EmployeeName";
    String ACADEMICID = "AcademicId";
    String TOKENKEY = "TokenKey";
    String OLD_PWD = "OldPassword";
    String NEW_PWD = "NewPassword";
    String CONFIRM_PWD = "ConfirmPassword";
    String FROMDATE = "FromDate";
    String TODATE = "ToDate";
    String HOMEWORKENDDATE = "HomeWorkEndDate";
    String ID = "Id";
    String USERNAME = "userName";
    String USERPWD = "userPwd";
    String DEVICETOKEN = "DeviceToken";
    String EMPLOYEEGROUPID = "EmployeeGroupId";
    String LEAVEID = "LeaveId";

    String BEHAVIOURTYPEID = "BehaviourTypeId";
    String BEHAVIOURTITLE = "BehaviourTitle";
    String BEHAVIOURREMARK = "BehaviourRemark";
    String BEHAVIOURDATE = "BehaviourDate";
    String DIVISIONID = "DivisionId";
    String DEPARTMENTID = "DepartmentId";
    String ID_NO = "IdNo";
    String ISMULTIIDNO = "IsMultiIdNo";
    String BEHAVIOURID = "BehaviourId";
    String UNIQUETEXT = "UniqueText";
    String QUERY_COMMENT_ID = "QueryCommentId";
    String DUEDATE = "DueDate";
    String ASSIGNEDDATE = "AssignedDate";
    String TITLE = "Title";

    String FEEDDATE = "FeedDate";
    String REPORTDATE = "ReportDate";

    String TOTIME = "ToTime";
    String FROMTIME = "FromTime";

    String REMARK = "Remark";

    String FORYEAR = "ForYear";
    String FORMONTH = "ForMonth";
    String USERSOURCEID = "UserSourceId";
    String USERSOURCETYPEID = "UserSourceTypeId";


    String MONTHOFBIRTH = "MonthOfBirth";
    String DAYOFBIRTH = "DayOfBirth";
    String EVENTENROLLMENTID = "EventEnrollmentId";
    String EVENTSCHEDULEID = "EventScheduleId";

    String LEAVETYPEID = "LeaveTypeId";
    String LEAVEREMARK = "LeaveRemark";
    /**
     * The key text is sent exactly as written here, so any rename must be matched on the server
     * side.
     */
    String LEAVEREASON = "LeaveReson";
    String LEAVEPERIODID = "LeavePeriodId";
    String ATTENDANCETYPEID = "AttendanceTypeId";
    String ATTENDANCEDATE = "AttendanceDate";
    String AVAILABLELEAVE = "AvailableLeave";
    String REPEATCOUNT = "RepeatCount";

    String RESULTID = "ResultId";

    String HOSTADDRESS = "hostAddress";

    @FormUrlEncoded
    @POST("/api/communication/circularviewadd")
    void CircularViewAdd(@Field(CIRCULARID) String circularId,
                         @Field(USERID) String userId,
                         @Field(SOURCEID) String sourceId,
                         @Field(SOURCETYPEID) String sourcetypeid,
                         Callback<ClassWorkViewResponse> info);

    @FormUrlEncoded
    @POST("/api/communication/circularviewget")
    void CircularkViewGet(@Field(CIRCULARID) String circularId,
                          Callback<CircularStatusResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownList")
    void ClassworkHomeworkDropDownList(@Field(CLASSID) String class_id,
                                       @Field(EMPLOYEEID) String employee_id,
                                       @Field("Flag") String flag,
                                       @Field(ORGGROUPID) String ogid,
                                       @Field(ORGID) String organization_id,
                                       @Field(SUBJECTID) String subject_id,
                                       @Field(TOKENKEY) String token,
                                       @Field(USERID) String user_id,
                                       @Field("UserSourceId") String usersourceid,
                                       Callback<CWHWSearchResponse> info);

    /**
     * This v2 endpoint takes exactly the same fields as the one above. Only the path differs, so
     * the server picks the behaviour and both share CWHWSearchResponse.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownListv2")
    void ClassworkHomeworkDropDownListv2(@Field(CLASSID) String class_id,
                                         @Field(EMPLOYEEID) String employee_id,
                                         @Field("Flag") String flag,
                                         @Field(ORGGROUPID) String ogid,
                                         @Field(ORGID) String organization_id,
                                         @Field(SUBJECTID) String subject_id,
                                         @Field(TOKENKEY) String token,
                                         @Field(USERID) String user_id,
                                         @Field("UserSourceId") String usersourceid,
                                         Callback<CWHWSearchResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearch")
    void ClassWorkHomeWorkSearch(@Field(CLASSID) String class_id,
                                 @Field(DIVISIONID) String division_id,
                                 @Field(EMPLOYEEID) String employee_id,
                                 @Field(FROMDATE) String fromdate,
                                 @Field(ORGGRPBATCHID) String orgGroupBatchId,
                                 @Field(ORGID) String organization_id,
                                 @Field(SUBJECTID) String subject_id,
                                 @Field(TODATE) String todate,
                                 @Field(TOKENKEY) String token,
                                 @Field(USERID) String user_id,
                                 Callback<CWHWSearchDataResponse> info);


    /**
     * The viewer is sent under the literal key "ViewByUserId" rather than USERID, so the USERID
     * constant cannot be reused here.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewAdd")
    void ClassworkViewAdd(@Field(ACADEMICID) String academicId,
                          @Field(CLASSWORKID) String classWorkId,
                          @Field("ViewByUserId") String uderid,
                          Callback<ClassWorkViewResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewGet")
    void ClassworkViewGet(@Field(ACADEMICID) String academicId,
                          @Field(CLASSWORKID) String classWorkId,
                          @Field(ORGGROUPID) String ogid,
                          @Field(USERID) String userId,
                          Callback<ClassWorkStatusResponse> info);

    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookList")
    void GetReserveBookList(@Field("LibraryId") String libraryid,
                            @Field("Name") String name,
                            @Field(ORGGROUPID) String ogid,
                            @Field("ResourceTypeId") String resourceTypeId,
                            @Field(STATUSID) String statusId,
                            @Field(TOKENKEY) String tokenKey,
                            @Field(USERID) String user_id,
                            Callback<GetReserveBookList> info);

    /**
     * Same fields and response type as GetReserveBookList. Only the path changes.
     */
    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookListv2")
    void GetReserveBookListv2(@Field("LibraryId") String libraryid,
                              @Field("Name") String name,
                              @Field(ORGGROUPID) String ogid,
                              @Field("ResourceTypeId") String resourceTypeId,
                              @Field(STATUSID) String statusId,
                              @Field(TOKENKEY) String tokenKey,
                              @Field(USERID) String user_id,
                              Callback<GetReserveBookList> info);

    @FormUrlEncoded
    @POST("/api/communication/GeteContentList")
    void GeteContentList(@Field(ORGID) String orgid,
                         @Field(USERID) String userId,
                         @Field(SOURCETYPEID) String sourceTypeId,
                         @Field(SOURCEID) String sourceId,
                         @Field(TOKENKEY) String token,
                         Callback<EContentListResponse> info);

    /**
     * Same fields and response type as GeteContentList. Only the path changes.
     */
    @FormUrlEncoded
    @POST("/api/communication/GeteContentListv2")
    void GeteContentListv2(@Field(ORGID) String orgid,
                           @Field(USERID) String userId,
                           @Field(SOURCETYPEID) String sourceTypeId,
                           @Field(SOURCEID) String sourceId,
                           @Field(TOKENKEY) String token,
                           Callback<EContentListResponse> info);

    @FormUrlEncoded
    @POST("/api/setup/poweredanddevelopedby")
    void Getpoweredanddevelopedby(@Field(ORGGROUPID) String ogid,
                                  @Field(USERID) String userId,
                                  @Field(TOKENKEY) String token,
                                  Callback<GetpoweredanddevelopedbyResonse> info);

    @FormUrlEncoded
    @POST("/api/Library/ReserveBook")
    void ReserveBook(@Field("BatchId") String batchid,
                     @Field("BookId") String bookid,
                     @Field("LibraryId") String libraryid,
                     @Field(ORGGROUPID) String ogid,
                     @Field(ORGID) String orgid,
                     @Field("ReaderSourceId") String readerSourceId,
                     @Field("ReaderSourceTypeId") String readerSourceTypeId,
                     @Field(TOKENKEY) String tokenKey,
                     @Field(USERID) String user_id,
                     Callback<ReserveBookResponse> info);

    /**
     * Here ids are typed long, not String, and Retrofit writes them out in decimal text form. For
     * example, TestId 1024 is sent as "1024". Callers must have numeric ids before calling, unlike
     * the String-based methods.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/TestParticipantIndividualAnswerAdd")
    void TestParticipantIndividualAnswerAdd(@Field(ORGGROUPID) long ogid,
                                            @Field("QuestionDetailXml") String QuestionDetailXml,
                                            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
                                            @Field("TestId") long TestId,
                                            @Field("TestParticipantId") long TestParticipantId,
                                            @Field(TOKENKEY) String tokenKey,
                                            @Field(USERID) long user_id,
                                            @Field("QuestionId") long question_id,
                                            @Field("QuestionOptionId") long question_option_id,
                                            Callback<SubmitTestResponse> info);

    /**
     * The response is a bare JSON array, so the callback is typed as List<AbsentReasonList> rather
     * than a wrapper object.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field(ORGGROUPID) String ogid, Callback<List<AbsentReasonList>> result);

    /**
     * All ids here are long, while REMARK stays text. A remark containing "&" or "=" is still safe
     * to send, because form encoding escapes those characters.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentremarkadd")
    void addAssignmentRemark(@Field(ASSIGNMENTID) long assignmentId,
                             @Field(REMARK) String remark,
                             @Field(USERID) long userId,
                             @Field(SOURCETYPEID)long sourceTypeId,
                             @Field(SOURCEID) long sourceId,
                             Callback<AddAssignmentRemarkResponse> addAssignmentRemarkListResponseCallback);

    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(@Field(ID_NO) String employee_id,
                   @Field(ISMULTIIDNO)  String isMultiIdNo,
                   @Field(BEHAVIOURID) String id,
                   @Field(BEHAVIOURTYPEID) String behaviourTypeId,
                   @Field(BEHAVIOURTITLE) String title,
                   @Field(BEHAVIOURREMARK) String remark,
                   @Field(BEHAVIOURDATE) String behaviourDate,
                   @Field(USERID) String user_id,
                   @Field(ORGGROUPID) String ogid,
                   @Field(ORGID) String organization_id,
                   @Field(BATCHID) String batchid,
                   @Field(UNIQUETEXT) String uniqueText,Callback<BehaviourAddResponse> info);

    /**
     * This takes the twelve fields of addBehaviour in the same order, then three more:
     * OrgGroupBatchId, UserSourceId and UserSourceTypeId. Callers switching between the two must
     * add the trailing arguments before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviourv2")
    void addBehaviourv2(@Field(ID_NO) String employee_id,
                      @Field(ISMULTIIDNO)  String isMultiIdNo,
                      @Field(BEHAVIOURID) String id,
                      @Field(BEHAVIOURTYPEID) String behaviourTypeId,
                      @Field(BEHAVIOURTITLE) String title,
                      @Field(BEHAVIOURREMARK) String remark,
                      @Field(BEHAVIOURDATE) String behaviourDate,
                      @Field(USERID) String user_id,
                      @Field(ORGGROUPID) String ogid,
                      @Field(ORGID) String organization_id,
                      @Field(BATCHID) String batchid,
                      @Field(UNIQUETEXT) String uniqueText,
                      @Field(ORGGRPBATCHID) String orgGroupBatchId,
                      @Field(USERSRCID) String userSourceId,
                      @Field(USERSRCTYPEID) String userSourceTypeId,
                      Callback<BehaviourAddResponse> info);

    /**
     * Each field is sent as text. Flags such as IsCompleted and counts such as NoOfPeriodRequired
     * are Strings, so the caller decides their exact textual form, for example "true" or "1".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAdd")
    void addLessonPlan(@Field("AssessmentQuestion") String assessmentquestion,
                       @Field(BATCHID) String batchid,
                       @Field("CreatedUserId") String createduserid,
                       @Field(DIVISIONID) String divisionIds,
                       @Field(EMPLOYEEID) String employee_id,
                       @Field("EndDate") String enddate,
                       @Field("EssentialMaterial") String essentialmaterial,
                       @Field("GuidedPractice") String guidedpractice,
                       @Field("IndependentPractice") String independentpractice,
                       @Field("IndicativeHomework") String indicativehomework,
                       @Field("IsCompleted") String iscompleted,
                       @Field("LearningExperience") String learningexperience,
                       @Field("LessonPlanId") String lessionplanid,
                       @Field("NoOfPeriodRequired") String noofperiodrequired,
                       @Field("Objective") String objective,
                       @Field(ORGID) String organization_id,
                       @Field("StartDate") String startdate,
                       @Field("SubTopic") String subtopic,
                       @Field("Summary") String summary,
                       @Field("TeacherExample") String teacherexample,
                       @Field("ToolsAndTechniques") String toolsandtechniques,
                       @Field("TopicId") String topicid,
                       Callback<AddLessonPlanResponse> info);


    /**
     * The amounts are doubles and are written as Java's decimal text. For example, 1500.0 is sent
     * as "1500.0" and 0.1+0.2 as "0.30000000000000004". Any rounding must happen before the call.
     * The JSONArray is sent as its toString() JSON text, for example [{"FeeId":1}], under a key
     * named "...Xml".
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(@Field("FeeAmount") double feeamount,
                      @Field("NetAmount") double netamount,
                      @Field("OnlineFeeDetailXml") JSONArray onlinefeedetailxml,
                      @Field(ORGGROUPID) long ogid,
                      @Field(ORGID) long orgid,
                      @Field("PenaltyAmount") double penaltyamount,
                      @Field("ReceiptBookId") long receiptbookid,
                      @Field(TOKENKEY) String tokenKey,
                      @Field(USERID) long user_id,
                      @Field(USERSRCID) long usersourceid,
                      @Field(STUDENTID) long student_id,
                      @Field(BATCHID) long batchid,
                      Callback<AddOnlineFeeResponse> info);

    /**
     * This is addonlinefee plus a trailing RequestString field. The other twelve arguments keep
     * the same order and types.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev2")
    void addOnlineFeev2(@Field("FeeAmount") double feeamount,
                      @Field("NetAmount") double netamount,
                      @Field("OnlineFeeDetailXml") JSONArray onlinefeedetailxml,
                      @Field(ORGGROUPID) long ogid,
                      @Field(ORGID) long orgid,
                      @Field("PenaltyAmount") double penaltyamount,
                      @Field("ReceiptBookId") long receiptbookid,
                      @Field(TOKENKEY) String tokenKey,
                      @Field(USERID) long user_id,
                      @Field(USERSRCID) long usersourceid,
                      @Field(STUDENTID) long student_id,
                      @Field(BATCHID) long batchid,
                      @Field("RequestString")String requestString,
                      Callback<AddOnlineFeeResponse> info);

    /**
     * The signature is identical to addOnlineFeev2. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev3")
    void addOnlineFeev3(@Field("FeeAmount") double feeamount,
                      @Field("NetAmount") double netamount,
                      @Field("OnlineFeeDetailXml") JSONArray onlinefeedetailxml,
                      @Field(ORGGROUPID) long ogid,
                      @Field(ORGID) long orgid,
                      @Field("PenaltyAmount") double penaltyamount,
                      @Field("ReceiptBookId") long receiptbookid,
                      @Field(TOKENKEY) String tokenKey,
                      @Field(USERID) long user_id,
                      @Field(USERSRCID) long usersourceid,
                      @Field(STUDENTID) long student_id,
                      @Field(BATCHID) long batchid,
                      @Field("RequestString")String requestString,
                      Callback<AddOnlineFeeResponse> info);

    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAdd")
    void addStudentLeaveRequest(@Field(ACADEMICID) String academicId,
                                @Field("CreatedUserId") String CreatedUserId,
                                @Field("LeaveFromDate") String LeaveFromDate,
                                @Field("LeaveReason") String LeaveReason,
                                @Field("LeaveToDate") String LeaveToDate,
                                @Field(ORGGROUPID) String ogid,
                                @Field(UNIQUETEXT) String unique_text,
                                @Field(TOKENKEY) String tokenKey,
                                Callback<AddStudentLeaveRequestListResponse> info);

    /**
     * This is addStudentLeaveRequest plus four trailing fields: OrgGroupBatchId, OrgId,
     * UserSourceId and UserSourceTypeId, all inserted before the callback.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAddv2")
    void addStudentLeaveRequestv2(@Field(ACADEMICID) String academicId,
                                @Field("CreatedUserId") String CreatedUserId,
                                @Field("LeaveFromDate") String LeaveFromDate,
                                @Field("LeaveReason") String LeaveReason,
                                @Field("LeaveToDate") String LeaveToDate,
                                @Field(ORGGROUPID) String ogid,
                                @Field(UNIQUETEXT) String unique_text,
                                @Field(TOKENKEY) String tokenKey,
                                @Field(ORGGRPBATCHID) String orgGroupBatchId,
                                @Field(ORGID) String orgId,
                                @Field(USERSRCID) String userSourceId,
                                @Field(USERSRCTYPEID) String userSourceTypeId,
                                Callback<AddStudentLeaveRequestListResponse> info);

    @POST("/api/common/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject body,Callback<JsonObject> info);

    /**
     * Arguments are bound by position, and this method has over thirty of them with many adjacent
     * booleans. Swapping two booleans still compiles but sends the wrong flags. Each boolean is
     * sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAdd")
    void addonlinelearning(@Field(ORGID) String orgId,
                           @Field(ORGGROUPID) String ogId,
                           @Field("OnlineLearningId") String onlineLearningId,
                           @Field("LearningTypeId") String LearningTypeId,
                           @Field(CLASSID) String ClassId,
                           @Field(SUBJECTID) String SubjectId,
                           @Field("TeacherId") String TeacherId,
                           @Field("CoTeacherId1") String CoTeacherId1,
                           @Field("CoTeacherId2") String CoTeacherId2,
                           @Field("TopicId") String TopicId,
                           @Field("StartDate") String StartDate,
                           @Field("EndDate") String EndDate,
                           @Field("Title") String Title,
                           @Field("Description") String Description,
                           @Field("LecturePath") String LecturePath,
                           @Field("IsDisplayMeetingId") boolean IsDisplayMeetingId,
                           @Field("IsMeetingCreated") boolean IsMeetingCreated,
                           @Field("MeetingAccountId") String MeetingAccountId,
                           @Field("MeetingId") String MeetingId,
                           @Field("MeetingPassword") String MeetingPassword,
                           @Field("IsTrackAttendance") boolean IsTrackAttendance,
                           @Field("IsTrackAssignmentView") boolean IsTrackAssignmentView,
                           @Field("IsAssignment") boolean IsAssignment,
                           @Field("IsResource") boolean IsResource,
                           @Field("IsRefrence") boolean IsRefrence,
                           @Field("IsCompleted") boolean IsCompleted,
                           @Field("CreatedUserId") String CreatedUserId,
                           @Field(BATCHID) String BatchId,
                           @Field("IsSubmitAssignment") boolean IsSubmitAssignment,
                           @Field("IsTakeTest") boolean IsTakeTest,
                           @Field("IsOnParticipantVideo") boolean IsOnParticipantVideo,
                           @Field("IsOnParticipantAudio") boolean IsOnParticipantAudio,
                           @Field("IsOnHostVideo") boolean IsOnHostVideo,
                           @Field("IsOnHostAudio") boolean IsOnHostAudio,
                           @Field("IsOnParticipantScreenShare") boolean IsOnParticipantScreenShare,
                           @Field("IsOnHostscreenShare") boolean IsOnHostscreenShare,
                           @Field("TestId") String TestId,
                           @Field("AssignmentRemark") String AssignmentRemark,
                           @Field(TOKENKEY) String TokenKey,
                           Callback<AddOnlineLectureResponse> info);

    /**
     * The three IsView* flags are independent booleans, so one call can record any combination of
     * views.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningassignmentviewadd")
    void addonlinelearningassignmentviewadd(@Field(USERID) String userId,
                                            @Field(SOURCEID) String sourceaId,
                                            @Field("IsViewReference") boolean IsViewReference,
                                            @Field("IsViewResource") boolean IsViewResource,
                                            @Field("IsViewAssignment") boolean IsViewAssignment,
                                            @Field("OnlineLearningId") String OnlineLearningId,
                                            @Field(ORGGROUPID) String ogId,
                                            @Field(TOKENKEY) String TokenKey,
                                            Callback<LectureAttendanceLogResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancelog")
    void addonlinelearningattendancelog(@Field("OnlineLearningId") String OnlineLearningId,
                                        @Field(SOURCEID) String sourceaId,
                                        @Field(ORGID) String orgId,
                                        @Field(ORGGROUPID) String ogId,
                                        @Field("AttendanceTypeId") String AttendanceTypeId,
                                        @Field(TOKENKEY) String TokenKey,
                                        Callback<LectureAttendanceLogResponse> info);

    @POST("/api/academicdetail/addonlinelearningreferencelist")
    void addonlinelearningreferencelist(@Body JsonObject body, Callback<AddScopeOnlineLectureResponse> info);

    /*
     * Retrofit 1 service interface. Each void method with a trailing Callback is asynchronous: the
     * request is queued and the result or error comes back through the callback. Retrofit requires the
     * Callback to be the last parameter.
     */

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningteacherassignmentremarkadd")
    void addonlinelearningteacherassignmentremark(
            @Field("AcademicId")
                  String AcademicId,
            @Field("EmployeeId")
                  String EmployeeId,
            @Field("OnlineLearningId")
                  String OnlineLearningId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("TeacherAssignmentRemark")
                  String TeacherAssignmentRemark,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<AddAssignmentRemarkResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv2")
    void addonlinelearningv2(
            @Field("OrgId")
                  String OrgId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OnlineLearningId")
                  String OnlineLearningId,
            @Field("LearningTypeId")
                  String LearningTypeId,
            @Field("ClassId")
                  String ClassId,
            @Field("SubjectId")
                  String SubjectId,
            @Field("TeacherId")
                  String TeacherId,
            @Field("CoTeacherId1")
                  String CoTeacherId1,
            @Field("CoTeacherId2")
                  String CoTeacherId2,
            @Field("TopicId")
                  String TopicId,
            @Field("StartDate")
                  String StartDate,
            @Field("EndDate")
                  String EndDate,
            @Field("Title")
                  String Title,
            @Field("Description")
                  String Description,
            @Field("LecturePath")
                  String LecturePath,
            @Field("IsDisplayMeetingId")
                  boolean IsDisplayMeetingId,
            @Field("IsMeetingCreated")
                  boolean IsMeetingCreated,
            @Field("MeetingAccountId")
                  String MeetingAccountId,
            @Field("MeetingId")
                  String MeetingId,
            @Field("MeetingPassword")
                  String MeetingPassword,
            @Field("IsTrackAttendance")
                  boolean IsTrackAttendance,
            @Field("IsTrackAssignmentView")
                  boolean IsTrackAssignmentView,
            @Field("IsAssignment")
                  boolean IsAssignment,
            @Field("IsResource")
                  boolean IsResource,
            @Field("IsRefrence")
                  boolean IsRefrence,
            @Field("IsCompleted")
                  boolean IsCompleted,
            @Field("CreatedUserId")
                  String CreatedUserId,
            @Field("BatchId")
                  String BatchId,
            @Field("IsSubmitAssignment")
                  boolean IsSubmitAssignment,
            @Field("IsTakeTest")
                  boolean IsTakeTest,
            @Field("IsOnParticipantVideo")
                  boolean IsOnParticipantVideo,
            @Field("IsOnParticipantAudio")
                  boolean IsOnParticipantAudio,
            @Field("IsOnHostVideo")
                  boolean IsOnHostVideo,
            @Field("IsOnHostAudio")
                  boolean IsOnHostAudio,
            @Field("IsOnParticipantScreenShare")
                  boolean IsOnParticipantScreenShare,
            @Field("IsOnHostscreenShare")
                  boolean IsOnHostscreenShare,
            @Field("TestId")
                  String TestId,
            @Field("AssignmentRemark")
                  String AssignmentRemark,
            @Field("TokenKey")
                  String TokenKey,
            @Field("AssignmentSubmissionEndDate")
                  String AssignmentSubmissionEndDate,
            Callback<AddOnlineLectureResponse> stringCallback);

    /**
     * This method takes the same parameters as addonlinelearningv2 in the same order, plus
     * IsRecording just before the callback. Code that switches from v2 to v3 only needs to append
     * that one argument. The path differs, so the two methods reach different endpoints.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv3")
    void addonlinelearningv3(
            @Field("OrgId")
                  String OrgId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OnlineLearningId")
                  String OnlineLearningId,
            @Field("LearningTypeId")
                  String LearningTypeId,
            @Field("ClassId")
                  String ClassId,
            @Field("SubjectId")
                  String SubjectId,
            @Field("TeacherId")
                  String TeacherId,
            @Field("CoTeacherId1")
                  String CoTeacherId1,
            @Field("CoTeacherId2")
                  String CoTeacherId2,
            @Field("TopicId")
                  String TopicId,
            @Field("StartDate")
                  String StartDate,
            @Field("EndDate")
                  String EndDate,
            @Field("Title")
                  String Title,
            @Field("Description")
                  String Description,
            @Field("LecturePath")
                  String LecturePath,
            @Field("IsDisplayMeetingId")
                  boolean IsDisplayMeetingId,
            @Field("IsMeetingCreated")
                  boolean IsMeetingCreated,
            @Field("MeetingAccountId")
                  String MeetingAccountId,
            @Field("MeetingId")
                  String MeetingId,
            @Field("MeetingPassword")
                  String MeetingPassword,
            @Field("IsTrackAttendance")
                  boolean IsTrackAttendance,
            @Field("IsTrackAssignmentView")
                  boolean IsTrackAssignmentView,
            @Field("IsAssignment")
                  boolean IsAssignment,
            @Field("IsResource")
                  boolean IsResource,
            @Field("IsRefrence")
                  boolean IsRefrence,
            @Field("IsCompleted")
                  boolean IsCompleted,
            @Field("CreatedUserId")
                  String CreatedUserId,
            @Field("BatchId")
                  String BatchId,
            @Field("IsSubmitAssignment")
                  boolean IsSubmitAssignment,
            @Field("IsTakeTest")
                  boolean IsTakeTest,
            @Field("IsOnParticipantVideo")
                  boolean IsOnParticipantVideo,
            @Field("IsOnParticipantAudio")
                  boolean IsOnParticipantAudio,
            @Field("IsOnHostVideo")
                  boolean IsOnHostVideo,
            @Field("IsOnHostAudio")
                  boolean IsOnHostAudio,
            @Field("IsOnParticipantScreenShare")
                  boolean IsOnParticipantScreenShare,
            @Field("IsOnHostscreenShare")
                  boolean IsOnHostscreenShare,
            @Field("TestId")
                  String TestId,
            @Field("AssignmentRemark")
                  String AssignmentRemark,
            @Field("TokenKey")
                  String TokenKey,
            @Field("AssignmentSubmissionEndDate")
                  String AssignmentSubmissionEndDate,
            @Field("IsRecording")
                  boolean IsRecording,
            Callback<AddOnlineLectureResponse> stringCallback);

    /**
     * Ids here are long, so they are sent as decimal text, for example 42 becomes "42". Other
     * methods pass ids as String; callers must convert to match each signature.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long assignTaskId,
                                 @Field("IsCompleted") boolean IsCompleted,
                                 @Field("UserId") long userId,
                                 Callback<AssignTaskIsCompletedResponse> callback);


    /**
     * The v1 and v2 list calls have identical signatures and response types; only the path
     * differs. Choosing between them is entirely the caller's decision. The callback receives a
     * List, so the server must return a JSON array.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlist")
    void assignmentdocumumentlist(
            @Field("AssignmentId")
                  long AssignmentId,
            @Field("OrgId")
                  long OrgId,
            @Field("OrgGroupId")
                  long OrgGroupId,
            @Field("OrgGroupBatchId")
                  long OrgGroupBatchId,
            @Field("SourceTypeId")
                  long SourceTypeId,
            @Field("SourceId")
                  long SourceId,
            Callback<List<AssignmentAttachmentListResponse>> stringCallback);


    /**
     * Same parameters and response type as assignmentdocumumentlist; only the endpoint path
     * differs. The misspelled path segment must stay as written for the request to resolve.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlistv2")
    void assignmentdocumumentlistv2(
            @Field("AssignmentId")
                  long AssignmentId,
            @Field("OrgId")
                  long OrgId,
            @Field("OrgGroupId")
                  long OrgGroupId,
            @Field("OrgGroupBatchId")
                  long OrgGroupBatchId,
            @Field("SourceTypeId")
                  long SourceTypeId,
            @Field("SourceId")
                  long SourceId,
            Callback<List<AssignmentAttachmentListResponse>> stringCallback);

    /**
     * All values here are Strings, so they are sent unchanged. The caller is responsible for
     * passing the id formats the server accepts.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentviewadd")
    void assignmentviewadd(
            @Field("AssignmentId")
                  String AssignmentId,
            @Field("UserId")
                  String UserId,
            @Field("SourceId")
                  String SourceId,
            @Field("SourceTypeId")
                  String SourceTypeId,
            Callback<ClassWorkViewResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentviewget")
    void assignmentviewget(
            @Field("AssignmentId")
                  String AssignmentId,
            Callback<AssignmentStatusResponse> stringCallback);

    /**
     * Payment status check. The amount and date are sent as Strings, so their formatting is fixed
     * by the caller, not by this interface.
     */
    @FormUrlEncoded
    @POST("/api/fee/atomstatuscheck")
    void atomstatuscheck(
            @Field("AcademicId")
                  String AcademicId,
            @Field("Code")
                  String Code,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("PaymentTransactionAmount")
                  String PaymentTransactionAmount,
            @Field("PaymentTransactionDate")
                  String PaymentTransactionDate,
            @Field("PaymentTransactionId")
                  String PaymentTransactionId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    /**
     * The callback type is a List, so the response body must be a JSON array. A JSON object would
     * fail to parse and reach the callback's failure path instead of success.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OrgId")
                  String OrgId,
            @Field("UserSourceId")
                  String UserSourceId,
            @Field("UserId")
                  String UserId,
            Callback<List<AttendanceClassList>> stringCallback);

    /**
     * Takes the same fields as attendanceClassList plus ClassId. Keep the two in step if the
     * shared fields change.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OrgId")
                  String OrgId,
            @Field("UserSourceId")
                  String UserSourceId,
            @Field("UserId")
                  String UserId,
            @Field("ClassId")
                  String ClassId,
            Callback<List<AttendanceDivisionList>> stringCallback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(
            @Field("BatchId")
                  String BatchId,
            @Field("DivisionId")
                  String DivisionId,
            @Field("SubjectId")
                  String SubjectId,
            Callback<List<AttendanceSubjectBatchList>> stringCallback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(
            @Field("OrgId")
                  String OrgId,
            @Field("UserSourceId")
                  String UserSourceId,
            @Field("UserSourceTypeId")
                  String UserSourceTypeId,
            @Field("ClassId")
                  String ClassId,
            Callback<List<AttendanceSubjectList>> stringCallback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(
            @Field("OrgId")
                  String OrgId,
            Callback<List<AttendanceTypeList>> stringCallback);

    /**
     * Carries no transaction id, only the academic, group, token and user fields.
     */
    @FormUrlEncoded
    @POST("/api/fee/autoupdatepaymentstatus")
    void autoupdatepaymentstatus(
            @Field("AcademicId")
                  String AcademicId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    /**
     * The gateway status checks share PaymentStatusResponse. A change to that class affects
     * atomstatuscheck, autoupdatepaymentstatus, axisstatuscheck and billdeskstatuscheck together.
     */
    @FormUrlEncoded
    @POST("/api/fee/axisstatuscheck")
    void axisstatuscheck(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("PaymentTransactionId")
                  String PaymentTransactionId,
            @Field("ReceiptBookTitle")
                  String ReceiptBookTitle,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    /**
     * The form keys here are lowercase "key" and "msg", unlike the capitalised names used
     * elsewhere. They must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskchecksumgenerate")
    void billdeskchecksumgenerate(
            @Field("key")
                  String key,
            @Field("msg")
                  String msg,
            Callback<BillDeskCheckSumResponse> stringCallback);


    /**
     * Same fields as axisstatuscheck plus BankTransactionId. Both parse into
     * PaymentStatusResponse.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskstatuscheck")
    void billdeskstatuscheck(
            @Field("BankTransactionId")
                  String BankTransactionId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("PaymentTransactionId")
                  String PaymentTransactionId,
            @Field("ReceiptBookTitle")
                  String ReceiptBookTitle,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(
            @Field("OrgGroupBatchId")
                  String OrgGroupBatchId,
            @Field("OrgId")
                  String OrgId,
            @Field("BlogId")
                  String BlogId,
            Callback<List<BlogCommentList>> stringCallback);

    /**
     * FromDate and ToDate are passed as Strings with no format enforced here. Callers must use the
     * format the server parses.
     */
    @FormUrlEncoded
    @POST("/api/communication/bloglist")
    void blogList(
            @Field("FromDate")
                  String FromDate,
            @Field("OrgGroupBatchId")
                  String OrgGroupBatchId,
            @Field("OrgId")
                  String OrgId,
            @Field("SyncedBlogId")
                  String SyncedBlogId,
            @Field("Title")
                  String Title,
            @Field("ToDate")
                  String ToDate,
            Callback<List<BlogList>> stringCallback);

    /**
     * Numeric ids are long and TokenKey is a String. A mismatched type at the call site is a
     * compile error rather than a runtime failure.
     */
    @FormUrlEncoded
    @POST("/api/attendance/categorywisestrength")
    void categorywisestrengthList(
            @Field("EmployeeId")
                  long EmployeeId,
            @Field("BatchId")
                  long BatchId,
            @Field("OrgGroupId")
                  long OrgGroupId,
            @Field("UserId")
                  long UserId,
            @Field("TokenKey")
                  String TokenKey,
            Callback<CategorywiseStrengthResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/chatapproveset")
    void chatApproveSet(
            @Field("ChatGroupId")
                  String ChatGroupId,
            @Field("MessageId")
                  String MessageId,
            @Field("ChatStatusId")
                  String ChatStatusId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("OrgGroupId")
                  String OrgGroupId,
            Callback<ChatApproveSetResponse> stringCallback);

    /**
     * The path segment "Alert" is capitalised. Paths are sent verbatim, so case must be preserved.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertiseconfiguration")
    void checkAdvertisementConfiguration(@Field("OrgGroupId") long OrgGroupId,
                                         @Field("TokenKey") String TokenKey,
                                         @Field("UserId") long UserId,
                                         Callback<CheckAdvertisementConfigurationResponse> callback);

    /**
     * Uses a different path prefix from the other calls and sends TestId as a long.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/EExamValidate")
    void checkExamDateValidation(@Field("TestId") long TestId,
                                 @Field("OrgGroupId") long OrgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") long UserId,
                                 Callback<ExamDateValidationResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/homeworkstatuslistget")
    void checkhomeworkstatus(
            @Field("BatchId")
                  String BatchId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("ClassworkId")
                  String ClassworkId,
            @Field("OrgId")
                  String OrgId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<HomeworkStatusResponse> stringCallback);

    /**
     * OrgGroupId and OrgId are long but UserId is a String. Callers must pass each in the declared
     * type.
     */
    @FormUrlEncoded
    @POST("/api/common/configurationlist")
    void configurationlist(
            @Field("OrgGroupId")
            long OrgGroupId,
            @Field("OrgId")
            long OrgId,
            @Field("TokenKey")
            String TokenKey,
            @Field("UserId")
            String UserId,
            Callback<ConfigrationList> callback);


    /**
     * The createAssignTask variants all parse into CreateAssigneeTaskResponse. v2 replaces
     * AssignedToSourceId with AssignedToCode and adds IsMultiIdno and BatchId.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntask")
    void createAssignTask(@Field("AssignTaskId") long id,
                          @Field("AssignedToSourceId") long assignedToSourceId,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                          @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String remark,
                          @Field("StartDate") String startDate,
                          @Field("UserId") long UserId,
                          Callback<CreateAssigneeTaskResponse> callback);

    /**
     * Compared with createAssignTask, this drops AssignedToSourceId, adds AssignedToCode, and
     * appends IsMultiIdno and BatchId before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntaskv2")
    void createAssignTaskv2(@Field("AssignTaskId") long id,
                          @Field("AssignedToCode") String AssignedToCode,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                          @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String remark,
                          @Field("StartDate") String startDate,
                          @Field("UserId") long UserId,
                            @Field("IsMultiIdno") boolean IsMultiIdno,
                            @Field("BatchId") String BatchId,
                          Callback<CreateAssigneeTaskResponse> callback);

    /**
     * Same as v2 with UniqueText and OrgGroupBatchId appended before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntaskv3")
    void createAssignTaskv3(@Field("AssignTaskId") long id,
                          @Field("AssignedToCode") String AssignedToCode,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                          @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String remark,
                          @Field("StartDate") String startDate,
                          @Field("UserId") long UserId,
                          @Field("IsMultiIdno") boolean IsMultiIdno,
                          @Field("BatchId") String BatchId,
                          @Field("UniqueText") String UniqueText,
                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                          Callback<CreateAssigneeTaskResponse> callback);

    @POST("/api/communication/createassignment")
    void createAssignment(@Body JsonObject body,
                          Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/communication/createblogcomment")
    void createBlogComment(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("BlogId")
                  String BlogId,
            @Field("Remark")
                  String Remark,
            @Field("UserId")
                  String UserId,
            Callback<JsonObject> stringCallback);

    /**
     * Every value is a String, including ids and type ids. The callback parses into
     * CreateChatListResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/createchatlist")
    void createChatList(
            @Field("FromSourceId")
                  String FromSourceId,
            @Field("FromSourceTypeId")
                  String FromSourceTypeId,
            @Field("ChatDetail")
                  String ChatDetail,
            @Field("ChatGroupId")
                  String ChatGroupId,
            @Field("ToSourceId")
                  String ToSourceId,
            @Field("ToSourceTypeId")
                  String ToSourceTypeId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("ChatGroupTypeId")
                  String ChatGroupTypeId,
            @Field("UserId")
                  String UserId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            Callback<CreateChatListResponse> stringCallback);

    /**
     * JSON body call, like createAssignment. Every key in the JsonObject is sent as given, with no
     * field naming applied here.
     */
    @POST("/api/communication/createchatscope")
    void createChatScope(@Body JsonObject body,
                         Callback<JsonObject> callback);

    /**
     * The createCircular variants share their first eleven fields in the same order. V3 appends
     * PublishDateTime and PublishInFuture, and v4 also appends UserSourceId and UserSourceTypeId.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircular")
    void createCircular(@Field("AssigneeId") long AssigneeId,
                        @Field("CircularId") long CircularId,
                        @Field("CircularTypeId") long CircularTypeId,
                        @Field("OrgGroupBatchId") long OrgGroupBatchId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("Remark") String Remark,
                        @Field("StartDate") String StartDate,
                        @Field("TempCircularId") String TempCircularId,
                        @Field("Title") String Title,
                        @Field("UniqueText") String UniqueText,
                        @Field("UserId") long UserId,
                        Callback<CreateCircularResponse> callback);

    /**
     * The body is a JsonArray, so the request is a JSON array rather than an object. An empty
     * array is sent as "[]".
     */
    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray body,
                             Callback<CreateCircularsScopeResponse> callback);

    /**
     * Same body and response types as createCircularScope; only the path differs.
     */
    @POST("/api/communication/createcircularscopev2")
    void createCircularScopev2(@Body JsonArray body,
                             Callback<CreateCircularsScopeResponse> callback);

    /**
     * The path uses "createcircularV2" with a capital V while v4 uses lowercase. Paths are sent
     * verbatim, so keep each spelling as written.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircularV2")
    void createCircularV2(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          Callback<CreateCircularResponse> callback);

    /**
     * Adds PublishDateTime and PublishInFuture after UserId. Both are sent regardless of each
     * other's value, so the caller decides how the pair is filled.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircularV3")
    void createCircularV3(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          @Field("PublishDateTime") String PublishDateTime,
                          @Field("PublishInFuture") boolean PublishInFuture,
                          Callback<CreateCircularResponse> callback);

    /**
     * The path is lowercase "createcircularv4" even though the method is named createCircularV4.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircularv4")
    void createCircularV4(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          @Field("PublishDateTime") String PublishDateTime,
                          @Field("PublishInFuture") boolean PublishInFuture,
                          @Field("UserSourceId") String UserSourceId,
                          @Field("UserSourceTypeId") String UserSourceTypeId,
                          Callback<CreateCircularResponse> callback);



    /**
     * The method is named createClasswork but posts to the v3 path. The v4 and v5 variants each
     * append fields after ClassworkStatusId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv3")
    void createClasswork(@Field("BatchId") String BatchId,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("ClassId") String ClassId,
                         @Field("ClassworkDate") String ClassworkDate,
                         @Field("Classwork") String Classwork,
                         @Field("ClassworkId") String ClassworkId,
                         @Field("DivisionId") String DivisionId,
                         @Field("EmployeeId") String EmployeeId,
                         @Field("HomeWorkEndDate") String HomeWorkEndDate,
                         @Field("Homework") String Homework,
                         @Field("OrgId") String OrgId,
                         @Field("SubjectId") String SubjectId,
                         @Field("UniqueText") String UniqueText,
                         @Field("UserId") String UserId,
                         @Field("HomeWorkStatusId") String HomeWorkStatusId,
                         @Field("ClassworkStatusId") String ClassworkStatusId,
                         Callback<CreateClassworkResponse> stringCallback);

    /**
     * Same as createClasswork with OrgGroupBatchId, SourceTypeId and SourceId appended before the
     * callback.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv4")
    void createClassworkv4(@Field("BatchId") String BatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("ClassId") String ClassId,
                           @Field("ClassworkDate") String ClassworkDate,
                           @Field("Classwork") String Classwork,
                           @Field("ClassworkId") String ClassworkId,
                           @Field("DivisionId") String DivisionId,
                           @Field("EmployeeId") String EmployeeId,
                           @Field("HomeWorkEndDate") String HomeWorkEndDate,
                           @Field("Homework") String Homework,
                           @Field("OrgId") String OrgId,
                           @Field("SubjectId") String SubjectId,
                           @Field("UniqueText") String UniqueText,
                           @Field("UserId") String UserId,
                           @Field("HomeWorkStatusId") String HomeWorkStatusId,
                           @Field("ClassworkStatusId") String ClassworkStatusId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SourceTypeId") String SourceTypeId,
                           @Field("SourceId") String SourceId,
                           Callback<CreateClassworkResponse> stringCallback);

    /**
     * Same as createClassworkv4 with IsSubmitHomework appended, which is sent as "true" or
     * "false".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv5")
    void createClassworkv5(@Field("BatchId") String BatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("ClassId") String ClassId,
                           @Field("ClassworkDate") String ClassworkDate,
                           @Field("Classwork") String Classwork,
                           @Field("ClassworkId") String ClassworkId,
                           @Field("DivisionId") String DivisionId,
                           @Field("EmployeeId") String EmployeeId,
                           @Field("HomeWorkEndDate") String HomeWorkEndDate,
                           @Field("Homework") String Homework,
                           @Field("OrgId") String OrgId,
                           @Field("SubjectId") String SubjectId,
                           @Field("UniqueText") String UniqueText,
                           @Field("UserId") String UserId,
                           @Field("HomeWorkStatusId") String HomeWorkStatusId,
                           @Field("ClassworkStatusId") String ClassworkStatusId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SourceTypeId") String SourceTypeId,
                           @Field("SourceId") String SourceId,
                           @Field("IsSubmitHomework") boolean IsSubmitHomework,
                           Callback<CreateClassworkResponse> stringCallback);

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

    /*
     * Retrofit 1.x service interface: each method returns void and takes a Callback as its last
     * parameter, so calls are asynchronous and the result or error arrives only through that callback.
     * On Android, Retrofit 1 delivers callbacks on the main thread, so callers may update views there
     * but must not block in them. The leading slash in each path is resolved against the endpoint
     * configured on the RestAdapter.
     */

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

    /*
     * Retrofit 1 service for the school backend. Every method is asynchronous: it returns void and
     * delivers the parsed result or the error to the trailing Callback, never as a return value.
     * Retrofit reads the Callback's type argument to choose the deserialisation target. Whether it is
     * a List or a single object must therefore match the JSON the endpoint returns, whether that is an
     * array or an object.
     */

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

    // Retrofit endpoint declarations. Each method posts to a server path and delivers the
    // result to a callback.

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

    /*
     * Retrofit endpoint declarations for the remote API, covering galleries, fees,
     * homework, hostel, leave, lesson plans, library, transport, timetables and
     * notifications.
     */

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

    /*
     * Retrofit 1 service interface. Every method returns void and takes a Callback as its last
     * parameter, so each call runs asynchronously and its result or RetrofitError reaches that
     * callback. Paths that start with "/" are resolved against the endpoint of the RestAdapter that
     * builds this interface.
     */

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

    /*
     * Retrofit 1.x service interface. Every method is asynchronous: it returns void and delivers the
     * parsed body or the failure to the Callback, so callers must never expect a result on return. The
     * base URL comes from the RestAdapter that builds this interface, so relative paths here resolve
     * against whichever host that adapter was given.
     */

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

	@FormUrlEncoded
	@POST("/api/Library/getlibrarydashBoard")
	void getlibrarydashBoard(@Field("OrgGroupId") String OrgGroupId,
							 @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
							 @Field("Type") String Type,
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

    /*
     * Retrofit 1 interface in which every method is asynchronous: it returns void and delivers the
     * parsed body, or the failure, to the trailing Callback. Paths begin with "/", so they resolve
     * against the RestAdapter's endpoint. Each annotation string is the literal key sent on the wire,
     * while the Java parameter name is never sent. Renaming a parameter is harmless, but editing an
     * annotation string changes the request.
     */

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
