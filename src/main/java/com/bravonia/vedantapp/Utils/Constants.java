/*
 * Gathers the app's shared strings and numbers in one class with no methods, so that screens,
 * network calls, preference reads and payment flows all use the same keys and codes. Nothing here
 * changes at run time: every member is public static final, and since each is a String or
 * primitive set from a literal, javac copies the value into every class that uses it, so changing
 * a value means rebuilding those classes too. The values fall into preference file names and keys,
 * server module codes, fragment ids, request and attachment codes, payment gateway addresses with
 * live and test flags, and map, bundle and JSON field names. Several names hold the same value, as
 * noted below, so wherever they meet they select the same entry.
 */
package com.bravonia.vedantapp.Utils;

public class Constants {

    /**
     * Four separate preference file names; a key written in one file is not seen when reading
     * another, so reader and writer must agree on both the file constant and the key constant.
     */
    public static final String PREF_NAME = "BravoniaPref";
    public static final String PREF_NAME_FOR_BATCH = "BravoniaBatchPref";
    public static final String PREF_NAME_FOR_TRAIL_LINE = "TrailLinePref";
    public static final String SHARED_PREF = "bravonia_firebase";

    //URL
    public static final String BASE_URL_TEMP = "http://192.168.1.135:8800";

    /**
     * Has no trailing slash, so any path joined to it must begin with one.
     */
    public static final String BASE_YOUTUBE_URL = "https://www.googleapis.com/youtube/v3";

    //REGISTRATION
    public static final String REGISTRATION_COMPLETE = "registrationComplete"; // Gcm registration id
    /**
     * Matched as exact text; wherever these serve as intent actions, sender and receiver must both
     * use the constant, since any difference in the string means the receiver never fires.
     */
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String RECEIVER_CIRCULAR_PRIMARY = "CircularPrimary_BR";
    public static final String RECEIVER_DATE_WISE_STRENGTH = "DateWiseStrength_BR";
    /**
     * Android replaces a posted notification when another is posted under the same id, so keeping
     * 100 and 101 apart lets both kinds stay on screen together when they are used as notification
     * ids.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    //SHARED PREF
    public static final String PREF_IS_FROM_PAYMENT = "IsFromPayment";
    /**
     * Preference keys; reads and writes must use the same constant and the same file name for the
     * stored value to be found.
     */
    public static final String PREF_NAME_SHOW = "nameshow";
    public static final String PREF_MAX_MARK_SHOW = "maxmarkshow";
    public static final String PREF_STORED_VERSION = "prefstoredversion";
    public static final String PREF_ADMISSION_SHOW = "admissionshow";

    /**
     * The text "+userId" is part of the literal, not a concatenation: the key stored is exactly
     * "birthDay+userId" unless the calling code appends something to it.
     */
    public static final String PREF_BDAY_KEY = "birthDay+userId";
    /**
     * Same as above: "+userId" is literal text, so without an appended id every account on the
     * device shares this one key.
     */
    public static final String PREF_PAY_NOW = "paynow+userId";
    public static final String PREF_REVIEW_KEY = "appreviewkey";

    //Module Code used for authentication for particular module
    public static final String DASHBOARD_ID = "30536"; // Fee and Expense
    public static final String DASHBOARD_CONSOLIDATE = "30500";
    public static final String DASHBOARD_MIS = "30600";
    public static final String DASHBOARD_ALERT = "30103";
    public static final String DASHBOARD_TRANSPORT = "30162";
    public static final String DASHBOARD_TEACHER = "30362";
    public static final String DASHBOARD_LESSON_PLAN = "30377";
    public static final String DASHBOARD_MY_ROUTE_INFO = "30364";
    public static final String DASHBOARD_MY_CANTEEN = "30365";
    public static final String DASHBOARD_LOST_AND_FOUND = "30242";
    public static final String DASHBOARD_VIDEO = "30228";
    public static final String DASHBOARD_FEEDBACK = "30254";
    public static final String DASHBOARD_MYEXAM_SCHEDULE = "30331";
    public static final String DASHBOARD_SUBJECT_WISE_ATTENDANCE = "30032";
    public static final String DASHBOARD_AIS_DASHBOARD = "30407";
    public static final String DASHBOARD_WEB_DASHBOARD = "30406";
    /**
     * ONLINELEARNING ("30786") and the ONLINELEARNING_ADMIN, _STUDENT and _TEACHER codes below are
     * four different values, so a check against one of them does not cover the others.
     */
    public static final String ONLINELEARNING = "30786";
    public static final String MISSUMMARIZED = "30601";
    public static final String EISSUMMARIZED = "30537";
    public static final String EMPPAYSLIP = "20579";
    public static final String MAINDASHBOARD = "30236";
    public static final String CHAT_MODULE = "30803";
    public static final String PHOTOUPLOAD = "30566";
    /**
     * Shorter than the other codes; as a string it is compared whole, so "216" does not match a
     * longer code that merely starts with it.
     */
    public static final String CHANGEPASSWORD = "216";
    public static final String MYTIMESHEET = "30020";
    public static final String SUBJECTWISE_ATTENDANCE_STUDENT = "30342";
    public static final String DOCUMENT_LIST = "30818";
    public static final String EMP_DOCUMENT_LIST = "30848";
    /**
     * An int, unlike the string codes around it; its value 4 equals TAG_ATTACHMENT_CANCEL, so the
     * two cannot be told apart if they ever reach the same request-code or tag check.
     */
    public static final int OPEN_CAMERA = 4;

    public static final String DIGITAL_FORM_STUDENT = "30797";
    public static final String DIGITAL_FORM_EMPLOYEE = "30798";

    //Admin Modules
    public static final String ADMINTIMETABLE = "30642"; // Admin TimeTable
    public static final String STUDENTLEAVE = "30282";
    public static final String STUDENTMARKENTRY = "30646"; // Exam Marks Entry By Admin
    public static final String HOSTELATTENDANCE = "20999"; //Hostel Attendance
    public static final String VISITORGATEPASS = "20284";
    public static final String EMPLOYEEATTENDANCE = "20687";

    //ELibrary
    public static final String EBOOK = "20723";
    public static final String ONLINELEARNING_ADMIN = "30792";// Admin To Teacher For Content To Student
    public static final String ONLINELEARNING_STUDENT = "30787";// Student to Teacher
    public static final String ONLINELEARNING_TEACHER = "30788";// Teacher To Student
    public static final String ECONTENT_MODULE = "30794";// Admin To Teacher For Content To Student

    /**
     * A key name, not a module code, even though it sits among the codes; it names where a value
     * is stored rather than being one.
     */
    public static final String STUDENTCODE = "StudentCode";
    public static final String PROFILE_SHOW_MORE_INFO = "30363";//Personal Info


    //Module code used for retrieve dashboard
    public static final String DASHBOARD_FEESEXPENSE = "30536"; // Fee and Expense
    /**
     * The TEMP codes are distinct from each other and from the other codes here, so each selects
     * its own dashboard entry; a new one must avoid every value already listed.
     */
    public static final String DASHBOARD_TEMP_CLASS = "77773";
    public static final String DASHBOARD_TEMP_STAFF = "77772";
    public static final String DASHBOARD_TEMP_RESULT = "77771";
    public static final String DASHBOARD_TEMP_FEE = "66666";
    public static final String DASHBOARD_TEMP_ACTIVITY = "55555";
    /**
     * The two time-table codes differ only in their last digit, so mixing them up gives no error,
     * just the other module's data.
     */
    public static final String DASHBOARD_EMPLOYEE_TIME_TABLE = "20916";
    public static final String DASHBOARD_STUDENT_TIME_TABLE = "20915";
    public static final String DASHBOARD_TEMP_BEHAVIOUR = "77775";
    public static final String DASHBOARD_TEMP_OL = "77776";
    public static final String DASHBOARD_TEMP_ATTENDACE = "77777";
    public static final String DASHBOARD_TEMP_ASSIGNMENT = "77774";
    public static final String DASHBOARD_LEAVE_LISTING = "20538";

    /**
     * Codes for create and list actions; all values in this group are distinct, including against
     * the groups above.
     */
    public static final String DASHBOARD_CREATE_ASSIGNMENT = "20094";
    public static final String DASHBOARD_ADD_LESSON_PLAN = "20555";
    public static final String DASHBOARD_QUERY_QUEUE = "20107";
    public static final String DASHBOARD_CIRCULAR_NEW = "20086";
    public static final String DASHBOARD_CREATE_HOMEWORK = "20561";
    public static final String DASHBOARD_GALLERY_CREATE = "20184";
    public static final String DASHBOARD_ASSIGN_TASK = "20171";
    public static final String DASHBOARD_REFUND = "30822";
    public static final String DASHBOARD_MYDEPOSITE = "30828";
    public static final String DASHBOARD_CREATE_BEHAVIOUR = "20126";
    public static final String DASHBOARD_HOMEWORK = "20563";
    public static final String DASHBOARD_MY_PAY_SLIP = "20576";
    public static final String DASHBOARD_MY_LEAVE = "20983";
    public static final String DASHBOARD_PAYMENT = "20717";
    public static final String DASHBOARD_CREATE_ATTENDANCE = "20075";
    public static final String DASHBOARD_MY_E_TEST = "20191";

    public static final String DASHBOARD_MY_TASKS = "20172";

    /**
     * Note the missing space before the literal; the value is the same either way.
     */
    public static final String FEERECEIPT_ID ="30568";
    public static final String LIBRARY ="20566";

    /**
     * A short key, used exactly as written.
     */
    public static final String WS_BRAVONIA_SCHOOL_LIVE_TRACKING = "sis";

    /**
     * Each ends in "ORDER_ID=", so the order id goes straight after it with no separator: order
     * "A1" gives an address ending "ORDER_ID=A1". Any further parameters need PARAMETER_SEP and
     * PARAMETER_EQUALS from the end of this class.
     */
    public static final String PAYTM_URL_LIVE = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";
    public static final String PAYTM_URL_TEST = "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=";


    /**
     * TRANS_URL holds the same text as CCAVENUE_TRANS_URL_LIVE, so code that reads TRANS_URL gets
     * the live address whatever IS_CCAVENUE_PAYMENT_LIVE is set to.
     */
    public static final String CCAVENUE_TRANS_URL_LIVE ="https://secure.ccavenue.com/transaction/initTrans";
    public static final String CCAVENUE_TRANS_URL_TEST ="https://test.ccavenue.com/transaction/initTrans";
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";

    /**
     * The live entry is a relative path with no leading slash while the test entry is a full
     * address, so the live one only forms an address once joined to a base ending in a slash;
     * PAYU_SURL and PAYU_FURL below start with a slash, so they need a base without one.
     */
    public static final String CCAVENUE_RSA_KEY_URL_LIVE ="Integration/CCAvenue/GetRSA.aspx";
    public static final String CCAVENUE_RSA_KEY_URL_TEST ="https://test.ccavenue.com/transaction/getRSAKey";

    /**
     * A live and test pair of the same shape; which one a caller picks follows
     * IS_ATOM_PAYMENT_LIVE if it reads that flag.
     */
    public static final String ATOM_TRANS_URL_LIVE ="https://payment.atomtech.in/mobilesdk/param";
    public static final String ATOM_TRANS_URL_TEST ="https://paynetzuat.atomtech.in/mobilesdk/param";

    public static final String PAYU_URL_LIVE ="https://secure.payu.in/_payment";
    public static final String PAYU_URL_TEST ="https://test.payu.in/_payment";
    /**
     * Relative return paths with a leading slash, joined to a server base at run time rather than
     * being full addresses themselves.
     */
    public static final String PAYU_SURL = "/Integration/PayUMoney/PaymentSuccess.aspx";
    public static final String PAYU_FURL = "/Integration/PayUMoney/PaymentFail.aspx";

    /**
     * Both permission request codes, 321 and 101, fit in 16 bits, the range the support-library
     * permission and activity-result calls accept for request codes.
     */
    public static final int PERMISSION_RUNTIME = 321;
    /**
     * Compile-time booleans: any branch on them is fixed when the app is built, and flipping one
     * only takes effect once the classes that read it are rebuilt.
     */
    public static final boolean IS_CCAVENUE_PAYMENT_LIVE = true;
    public static final boolean IS_ATOM_PAYMENT_LIVE = true;
    public static final boolean IS_PAYTM_PAYMENT_LIVE = true;
    public static final boolean IS_PAYUMONEY_PAYMENT_LIVE = true;
    public static final boolean IS_PAYUBIZ_PAYMENT_LIVE = true;
    public static final boolean IS_EASY_PAY_LIVE = true;

    /**
     * Same value as NOTIFICATION_ID_BIG_IMAGE, which is harmless only while permission codes and
     * notification ids stay in separate checks.
     */
    public static final int PERMISSION_LOCATION = 101;

    /**
     * Its value 3 equals TAG_ATTACHMENT_DOCUMENT; a result handler that received both could not
     * tell them apart by number.
     */
    public static final int ACTIVITY_RESULT_PAYU_CODE = 3;

    /**
     * 50 is well clear of the small codes above, so a file-pick result does not collide with them
     * in a shared result handler.
     */
    public static final int PICKFILE_RESULT_CODE = 50;
    /**
     * Consecutive tags from 1 to 5; a new attachment kind needs 6 or higher to stay distinct.
     */
    public static final int TAG_ATTACHMENT_GALLERY = 1;
    public static final int TAG_ATTACHMENT_CAMERA = 2;
    public static final int TAG_ATTACHMENT_DOCUMENT = 3;
    public static final int TAG_ATTACHMENT_CANCEL = 4;
    public static final int TAG_ATTACHMENT_VIDEO = 5;

    /**
     * The upper-case UDF keys and the lower-case TAG_UDF keys are different strings because key
     * lookup is case-sensitive. TAG_UDF7 and TAG_UDF8 are not defined; only 6 and 9 follow 5.
     */
    public static final String UDF1 = "UDF1";
    public static final String UDF2 = "UDF2";
    public static final String UDF3 = "UDF3";
    public static final String UDF4 = "UDF4";
    public static final String UDF5 = "UDF5";

    public static final String TAG_UDF1 = "udf1";
    public static final String TAG_UDF2 = "udf2";
    public static final String TAG_UDF3 = "udf3";
    public static final String TAG_UDF4 = "udf4";
    public static final String TAG_UDF5 = "udf5";
    public static final String TAG_UDF6 = "udf6";
    public static final String TAG_UDF9 = "udf9";

    /**
     * Field names for the PayU payment-part entries. TAG_PAYU_COMMISSION_VALUE is the string "0",
     * not a number, so it is sent as text.
     */
    public static final String TAG_PAYU_MERCHANT_ID = "merchantId";
    public static final String TAG_PAYU_NAME = "name";
    public static final String TAG_PAYU_DESCRIPTION = "description";
    public static final String TAG_PAYU_VALUE = "value";
    public static final String TAG_PAYU_COMMISSION = "commission";
    public static final String TAG_PAYU_PAYMENT_PARTS = "paymentParts";
    public static final String TAG_PAYU_DESCRIPTION_FEE = "Fee";
    public static final String TAG_PAYU_COMMISSION_VALUE = "0";

    /**
     * Query keys and values for list requests. TAG_MAX_RESULT_VALUE is an int (20) while its
     * siblings are strings, so it must be turned into text before going into a string map, and
     * TAG_ORDER_VALUE "date" is the same text as TAG_DATE.
     */
    public static final String TAG_MAX_RESULT = "maxResults";
    public static final String TAG_PART = "part";
    public static final String TAG_ORDER = "order";
    public static final int TAG_MAX_RESULT_VALUE = 20;
    public static final String TAG_PART_VALUE = "snippet,id";
    public static final String TAG_ORDER_VALUE = "date";
    /**
     * A request header name; HTTP matches header names without regard to case, but the value
     * placed under it must match whatever the server expects.
     */
    public static final String TAG_HEADER = "AuthenticationKey";
    public static final String TAG_KEY = "key";
    public static final String TAG_DATE = "date";
    public static final String TAG_PROD = "prod";
    public static final String TAG_USER_ID_NO = "UserIdNo";


    /**
     * TAG_ORG_GROUP_ID and ORGGROUPID hold the same text, so values stored under either name land
     * on the same entry.
     */
    public static final String TAG_ORG_GROUP_ID = "OrgGroupId";
    public static final String ORGGROUPID = "OrgGroupId";
    /**
     * Keys for passing values between screens; putting and getting an extra must use the same
     * constant.
     */
    public static final String EXTRA_YOUTUBE_API_KEY = "YoutubeApiKey";
    public static final String EXTRA_VIDEO_ID = "VideoId";
    public static final String ARGS_TITLE = "Title";
    public static final String ARGS_ASSIGNEE_ID = "AssigneeId";
    public static final String ARGS_ASSIGNEE = "Assignee";
    public static final String ARGS_SCOPE_SOURCE_TYPE_ID = "ScopeSourceTypeId";
    public static final String ARGS_CIRCULAR_STARTING_DATE = "CircularStartingDate";
    public static final String ARGS_REMARKS = "Remarks";
    public static final String ARGS_CIRCULAR_TYPE_ID = "CircularTypeId";
    public static final String ARGS_CIRCULAR_TYPE_NAME = "CircularTypeName";
    public static final String PREF_EVENT_SCHEDULE_ID = "EventScheduleId";
    public static final String EXTRA_UPDATE_DATA_FLAG = "UpdateFlag";
    public static final String EXTRA_URL = "ImageUrl";
    public static final String EXTRA_TEMP_URI = "tempURI";
    public static final String EXTRA_IS_TEMP = "isTemp";
    public static final String EXTRA_ATTACHMENT_REMOVAL_POSITION = "AttachmentRemovalPosition";
    public static final String EXTRA_TOTAL = "Total";
    /**
     * Keys for passing PayU payment details between screens; writer and reader must use the same
     * constant for a value to arrive.
     */
    public static final String EXTRA_PAYU_SALT = "PayuSalt";
    public static final String EXTRA_PAYU_MERCHANT_ID = "PayuMerchnatId";
    public static final String EXTRA_PAYU_MERCHANT_KEY = "PayuMerchantKey";
    public static final String EXTRA_PAYU_NAME = "PayuName";
    public static final String EXTRA_PAYU_EMAIL = "PayuEmail";
    public static final String EXTRA_PAYU_PHONE = "PayuPhone";
    /**
     * "Amount" here is the same text as TAG_AMOUNT below, so both names refer to one entry in a
     * shared bundle or map.
     */
    public static final String EXTRA_PAYU_AMOUNT = "Amount";
    public static final String EXTRA_PAYU_TRANSACTION_ID = "PayuTransactionId";
    public static final String EXTRA_PAYU_RES = "PayUResp";
    public static final String EXTRA_PAYU_RES_SUCCESS = "PayUSuccess";
    public static final String EXTRA_PAYU_RES_FAILURE = "PayUFailure";
    public static final String EXTRA_PAYU_PAYMENT_RESPONSE = "PayUPaymentResponse";
    public static final String EXTRA_PAYU_BIZ_RES = "payu_response";
    /**
     * Same text as TAG_CIRCULAR_ID further down, so either name reads or writes the same value.
     */
    public static final String PREF_CIRCULAR_ID = "CircularId";

    public static final String TAG_USER_SOURCE_ID = "UserSourceId";
    public static final String TAG_SOURCE_ID = "SourceId";
    public static final String TAG_SOURCE_TYPE_ID = "SourceTypeId";

    public static final String TAG_AMT = "amt";
    /**
     * Carries a version suffix in the text itself, so it only matches a field spelled exactly
     * "Presencev2".
     */
    public static final String TAG_PRESENCE = "Presencev2";
    public static final String TAG_CLASS_ID = "ClassId";
    public static final String TAG_DIVISION_ID = "DivisionId";
    public static final String TAG_BATCH_ID = "BatchId";
    public static final String TAG_SUBJECT_ID = "SubjectId";

    public static final String PREF_ACTIVITY_ID = "ActivityId";
    public static final String PREF_CLASSWORK_ID = "ClassworkId";
    public static final String PREF_ASSIGNMENT_ID = "AssignmentId";
    /**
     * Same text as TAG_QUERY_ID below; both names address one stored value.
     */
    public static final String PREF_QUERY_ID = "QueryId";

    public static final String PREF_BLOG_ID = "BlogId";
    public static final String PREF_NEWS_ID = "NewsId";
    public static final String PREF_POLL_ID = "PollId";

    public static final String PREF_SELECTED_DATE = "SelectedDate";

    public static final String PREF_EXAM_ID = "ExamId";
    public static final String PREF_EXAM_NAME = "ExamName";
    public static final String PREF_ALBUM_ID = "AlbumId";
    public static final String PREF_ALBUM_NAME = "AlbumName";
    /**
     * Across this class the FRAGMENT_ ints take each value from 0 to 49 exactly once, spread over
     * several groups, so a new screen must take 50 or higher to stay distinct.
     */
    public static final int FRAGMENT_DASHBOARD = 0;
    public static final int FRAGMENT_CALENDER = 1;
    public static final int FRAGMENT_CIRCULER = 2;
    public static final int FRAGMENT_GALLERY = 3;
    public static final int FRAGMENT_ASSIGNMENT = 4;
    public static final int FRAGMENT_EMP_ASSIGNMENT = 5;
    public static final int FRAGMENT_RESULT_SHEET = 7;
    public static final int FRAGMENT_ACTIVITY = 8;
    public static final int FRAGMENT_FEES = 13;

    public static final String PREF_RESULT_ID = "ResultId";

    public static final int FRAGMENT_GALLERY_CREATE_MAIN = 15;
    public static final int FRAGMENT_VTS = 16;

    public static final int FRAGMENT_RESULT = 12;
    public static final int FRAGMENT_MY_CLASS = 21;
    public static final int FRAGMENT_BIRTHDAY = 22;
    public static final int FRAGMENT_STAFF = 24;
    public static final int FRAGMENT_USEFUL_LINKS = 25;
    public static final int FRAGMENT_USEFUL_INFO = 26;
    public static final int FRAGMENT_BEHAVIOUR = 27;

    public static final int FRAGMENT_GALLERY_CREATE_SUB_MAIN = 35;
    public static final int FRAGMENT_GALLERY_DETAIL = 36;
    public static final int FRAGMENT_MY_EVENT_DETAIL = 37;
    public static final int FRAGMENT_POLL_DETAIL = 38;
    public static final int FRAGMENT_ACTIVITY_DETAIL = 39;
    public static final int FRAGMENT_HOMEWORK_DETAIL = 40;
    public static final int FRAGMENT_RESULT_DETAIL = 41;
    public static final int FRAGMENT_MAIN_REGISTER = 43;

    /**
     * Key under which one of the FRAGMENT_ ints is passed along, so the receiving side can see
     * which screen was asked for.
     */
    public static final String TAG_FRAG_IDENTIFIER = "FragIdentifier";
    public static final String TAG_IS_OBSOLETE = "IsObsolete";
    /**
     * Full English month names with a capital first letter; String.equals is case-sensitive, so
     * "january" or "Jan" would not match.
     */
    public static final String MONTH_JANUARY = "January";
    public static final String MONTH_FEBRUARY = "February";
    public static final String MONTH_MARCH = "March";
    public static final String MONTH_APRIL = "April";
    public static final String MONTH_MAY = "May";
    public static final String MONTH_JUNE = "June";
    public static final String MONTH_JULY = "July";
    public static final String MONTH_AUGUST = "August";
    public static final String MONTH_SEPTEMBER = "September";
    public static final String MONTH_OCTOBER = "October";
    public static final String MONTH_NOVEMBER = "November";
    public static final String MONTH_DECEMBER = "December";

    //Tags for Notification
    public static final String TAG_UNIQUE_TEXT = "UniqueText";
    /**
     * Field names read from notification payloads; each must match the payload's key exactly,
     * including case and underscores.
     */
    public static final String TAG_USER_ID = "UserId";
    public static final String TAG_BANK_TXN = "bank_txn";
    public static final String TAG_BANK_NAME = "bank_name";
    public static final String TAG_MERCHANT_ID = "merchant_id";
    public static final String TAG_ONLINE_LEARNING_ID = "OnlineLearningId";
    public static final String TAG_RESULT_SHEET = "ResultSheet";
    public static final String TAG_PAYU_RES_VPC_MERCH_TXN = "vpc_MerchTxnRef";
    public static final String TAG_DISCRIMINATOR = "discriminator";
    public static final String TAG_IS_LWP = "IsLWP";
    public static final String TAG_SOURCE_TITLE = "SourceTitle";
    public static final String TAG_FULL_FILE_NAME = "FullFileName";
    public static final String TAG_AVAILABLE_LEAVE = "AvailableLeave";
    public static final String TAG_ASSIGNED_TASK_ID = "AssignTaskId";
    /**
     * These are readable labels with spaces, such as "All Class - Division", and are matched as
     * whole text.
     */
    public static final String TAG_ORGANISATION = "All Organisation";
    public static final String TAG_CLASS_DIVISION = "All Class - Division";
    public static final String TAG_CLASS = "All Class";
    public static final String TAG_DIVISION = "All Division";
    public static final String TAG_STUDENT = "All Student";
    public static final String TAG_EMPLOYEE = "All Employee";
    public static final String TAG_DEPARTMENT = "All Department";
    public static final String TAG_CHAT_MODULE = "Chat";
    /**
     * Upper-case with a space in the second value, so a comparison against "Teaching" or
     * "NON_TEACHING" fails.
     */
    public static final String TAG_TEACHING = "TEACHING";
    public static final String TAG_NON_TEACHING = "NON TEACHING";

    public static final String TAG_FEE_SETUP_ID = "FeeSetupId";
    public static final String TAG_AMOUNT = "Amount";


    public static final String TAG_ORG_ID = "OrgId";
    public static final int FRAGMENT_ATTENDANCE = 9;
    public static final int FRAGMENT_HOME_WORK = 10;
    public static final int FRAGMENT_EMP_HOME_WORK = 11;
    public static final int FRAGMENT_QUERY_QUEUE_DETAIL = 29;
    public static final int FRAGMENT_CIRCULAR_DETAIL = 28;
    public static final int FRAGMENT_ASSIGNMENT_DETAIL = 30;
    public static final String TAG_TO_DATE = "ToDate";
    public static final String TAG_FROM_DATE = "FromDate";
    public static final String TAG_REPORT_DATE = "ReportDate";
    public static final String TAG_SUBJECT_BATCH_ID = "SubjectBatchId";
    public static final String TAG_TO_TIME = "ToTime";
    public static final String TAG_FROM_TIME = "FromTime";
    public static final String TAG_PERIOD_NO = "PeriodNo";

    /**
     * The three ad values and the banner codes "1", "2" and "3" are listed in the same order; the
     * banner codes are strings, so they compare as text and not as numbers.
     */
    public static final String TAG_AD_VALUE_NONE = "None";
    public static final String TAG_AD_VALUE_GOOGLE = "Google";
    public static final String TAG_AD_VALUE_CUSTOM = "Custom";
    public static final String TAG_BANNER_NONE = "1";
    public static final String TAG_BANNER_GOOGLE = "2";
    public static final String TAG_BANNER_CUSTOM = "3";
    /**
     * A long of 30000; its unit is set by the code that reads it.
     */
    public static final long TAG_BANNER_TIME_OUT = 30000;
    /**
     * Words used as extra values; compared as exact text.
     */
    public static final String EXTRA_PRESENT = "Present";
    public static final String EXTRA_ABSENT = "Absent";

    public static final String TAG_F_CODE = "f_code";
    public static final String TAG_QUERY_ID = "QueryId";
    public static final String TAG_TEMP_CHANNEL_ID_VALUE = "UCcDyX8gKSw83bvN8ko90LEQ";
    public static final String TAG_TEMP_CIRCULAR_ID = "TempCircularId";
    /**
     * 10 * 60 * 1000 is 600000, computed in int (well below the int maximum) and widened to long;
     * with a 1000 interval that gives 600 ticks.
     */
    public static final long TIMER_DEADLINE = 10 * 60 * 1000;
    public static final long TIMER_INTERVAL = 1000;
    public static final String TAG_NO_OF_DAYS = "NoOfDays";
    /**
     * 17 and 6 fill gaps in the fragment ids above; see the note on FRAGMENT_DASHBOARD for the
     * full range.
     */
    public static final int FRAGMENT_CREATE_ATTENDANCE = 17;
    public static final int FRAGMENT_QUERY_LIST = 6;
    public static final String TAG_STUDENT_LIST = "StudentList";
    public static final String TAG_EMPLOYEE_LIST = "EmployeeList";
    public static final String TAG_IS_PRESENT = "IsPresent";
    public static final int FRAGMENT_NEWS_LIST = 20;
    public static final int FRAGMENT_BLOG_COMMENT_LIST = 32;
    public static final int FRAGMENT_POLLS = 14;
    public static final int FRAGMENT_CHANGE_PASSWORD = 46;
    public static final int FRAGMENT_NOTIFICATION = 47;

    public static final int FRAGMENT_BEHAVIOUR_LIST = 49;

    public static final String TAG_LEAVE_REASON = "LeaveReson";
    public static final String TAG_CHANNEL_ID = "channelId";
    public static final String TAG_FEEDBACK_ANSWER_DESCRIPTION = "FeedbackAnswerDescription";
    public static final String TAG_FEEDBACK_ANSWER_TYPE_DETAIL_ID = "FeedbackAnswerTypeDetailId";
    public static final String TAG_FEEDBACK_TEMPLATE_QUESTION_ID = "FeedbackTemplateQuestionId";
    public static final String TAG_ATTENDANCE_GROUP_ID = "AttendanceGroupId";
    public static final String TAG_ATTENDANCE_TYPE_ID = "AttendanceTypeId";
    /**
     * Plain words used as names, compared and joined exactly as written.
     */
    public static final String TAG_DIR_HOMEWORK = "Homework";
    public static final String TAG_DIR_BEHAVIOUR = "Behaviour";
    public static final String TAG_DIR_LEAVE = "Leave";
    /**
     * The three period values, used as exact, capitalized text.
     */
    public static final String TAG_LEAVE_PERIOD_HALF = "Half";
    public static final String TAG_LEAVE_PERIOD_FULL = "Full";
    public static final String TAG_LEAVE_PERIOD_QUARTER = "Quarter";
    /**
     * Spelled "Groupwise" with a lower-case w, so only a field with exactly that spelling matches.
     */
    public static final String TAG_IS_ATTENDANCE_GROUP_WISE = "IsAttendanceGroupwise";

    public static final String TAG_ACADEMIC_ID = "AcademicId";
    public static final String TAG_ABSENT_REASON_ID = "AbsentReasonId";
    public static final String TAG_FEE_STATUS_UNPAID = "Unpaid";

    public static final String TAG_STATUS_ID = "StatusId";

    /**
     * Field names for leave and attendance values; the server side must use the same spelling and
     * case.
     */
    public static final String TAG_LEAVE_ID = "LeaveId";
    public static final String TAG_ATTENDANCE_DATE = "AttendanceDate";
    public static final String TAG_LEAVE_TYPE_ID = "LeaveTypeId";
    public static final String TAG_CARD_NUMBER = "CardNumber";
    public static final String TAG_LEAVE_PERIOD_ID = "LeavePeriodId";

    /**
     * Upper-case response field names; TAG_PAYTM_STATUS_SUCCESS is the value text "TXN_SUCCESS",
     * not a key.
     */
    public static final String TAG_PAYTM_STATUS = "STATUS";
    public static final String TAG_PAYTM_CHECKSUMHASH = "CHECKSUMHASH";
    public static final String TAG_PAYTM_BANKTXNID = "BANKTXNID";
    public static final String TAG_PAYTM_ORDERID = "ORDERID";
    public static final String TAG_PAYTM_TXNAMOUNT = "TXNAMOUNT";
    public static final String TAG_PAYTM_TXNDATE = "TXNDATE";
    public static final String TAG_PAYTM_MID = "MID";
    public static final String TAG_PAYTM_TXNID = "TXNID";
    public static final String TAG_PAYTM_RESPCODE = "RESPCODE";
    public static final String TAG_PAYTM_PAYMENTMODE = "PAYMENTMODE";
    public static final String TAG_PAYTM_BANKNAME = "BANKNAME";
    public static final String TAG_PAYTM_RESPMSG = "RESPMSG";
    public static final String TAG_PAYTM_GATEWAYNAME = "GATEWAYNAME";
    public static final String TAG_PAYTM_CURRENCY = "CURRENCY";
    public static final String TAG_PAYTM_STATUS_SUCCESS = "TXN_SUCCESS";
    public static final String TAG_SURCHARGE = "surcharge";
    /**
     * The first three are lower-case and the rest upper-case, so each must be looked up with its
     * exact case.
     */
    public static final String TAG_VTS_DATA = "data";
    public static final String TAG_VTS_STATUS = "status";
    public static final String TAG_VTS_STATUS_VALID = "valid";
    public static final String TAG_VTS_LOCATION = "LOCATION";
    public static final String TAG_VTS_VEHICLENAME = "VEHICLENAME";
    public static final String TAG_VTS_VEHICLENO = "VEHICLENO";
    public static final String TAG_VTS_VEHICLE_ID = "VEHICLE_ID";
    public static final String TAG_VTS_LAT = "LAT";
    public static final String TAG_VTS_LON = "LON";
    public static final String TAG_VTS_ANGLE = "ANGLE";
    public static final String TAG_VTS_VEHICLESTATUS = "VEHICLESTATUS";
    public static final String TAG_VTS_VEHICLETYPE = "VEHICLETYPE";
    public static final String TAG_PAYU_RES_VPC_CARD = "vpc_Card";

/**
 * All lower-case, unlike most keys here.
 */
public static final String TAG_CLIENT_CODE = "clientcode";

    public static final String TAG_TOKEN_KEY = "TokenKey";

    /**
     * Lower-case keys with an underscore; lookups must match exactly.
     */
    public static final String TAG_MER_TXN = "mer_txn";
    public static final String TAG_MMP_TXN = "mmp_txn";


    // for  filter
    public static final String PREF_SELECTED_FROM_DATE_LEAVE = "FromDate";
    public static final String PREF_SELECTED_TO_DATE_LEAVE = "ToDate";
    public static final String PREF_SELECTED_STATUS_ID_LEAVE = "StatusIdOfLeave";
    public static final String PREF_SELECTED_LEAVE_TYPE_ID = "LeaveTypeIdOfLeave";

    /**
     * The values mix the "EasyPay_" and "EASYPAY_" prefixes, so they only match when written and
     * read through these same constants.
     */
    public static final String EASYPAY_AMOUNT = "EasyPay_AMOUNT";
    public static final String EASYPAY_NAME = "EasyPay_NAME";
    public static final String EASYPAY_EMAIL = "EasyPay_EMAIL";
    public static final String EASYPAY_MOBILE = "EasyPay_MOBILE";
    public static final String EASYPAY_RECEIPT_BOOK = "EASYPAY_RECEIPT_BOOK";
    public static final String EASYPAY_MERCHENTID = "EasyPay_MerchentId";
    public static final String EASYPAY_MERCHENTAESKEY = "EasyPay_MerchentAESKey";
    public static final String EASYPAY_SUID = "EASYPAY_SUID";
    public static final String EASYPAY_TRANSACTIONID = "EasyPay_TransactionId";

    /**
     * Plain compile-time strings, copied into each class that reads them, so a new value takes
     * effect only after those classes are rebuilt.
     */
    public static final String TAG_WS_TOKEN_VALUE = "YOUR_WS_TOKEN_VALUE";
    public static final String TAG_HEADER_VALUE = "YOUR_AUTHENTICATION_KEY";

    /**
     * 42 fills the gap left in the fragment ids above.
     */
    public static final int FRAGMENT_MANAGE_ACCOUNT = 42;


    /**
     * 18, 19, 23, 44 and 45 fill further gaps in the fragment ids.
     */
    public static final int FRAGMENT_QUERY_QUEUE_LIST = 18;
    public static final int FRAGMENT_BLOG_LIST = 19;
    public static final int FRAGMENT_MY_EVENTS_LIST = 23;
    public static final int FRAGMENT_MY_PROFILE_STUDENT = 44;
    public static final int FRAGMENT_MY_PROFILE_TEACHER = 45;

    public static final int FRAGMENT_ABOUT_US = 48;

    /**
     * EXTRA_FOR names the key and the next two give its two possible values, compared as exact
     * text.
     */
    public static final String EXTRA_FOR = "For";
    public static final String EXTRA_FOR_VISIBLE = "Visible";
    public static final String EXTRA_FOR_INVISIBLE = "Invisible";
    /**
     * 33, 34 and 31 complete the 0 to 49 range of fragment ids.
     */
    public static final int FRAGMENT_NEWS_DETAIL = 33;
    /**
     * Same text as PREF_CIRCULAR_ID above.
     */
    public static final String TAG_CIRCULAR_ID = "CircularId";
    public static final int FRAGMENT_NEWS_COMMENT_LIST = 34;
    public static final int FRAGMENT_BLOG_DETAIL = 31;


    /**
     * Used to build query text by joining each key and value with "=" and the pairs with "&": keys
     * a and b with values 1 and 2 give "a=1&b=2".
     */
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
}
