/*
 * Declares the DBFlow database that holds the app's cached response tables, along with its schema
 * version and the nested migrations that upgrade an older on-device schema one step at a time.
 * DBFlow reads the @Database annotation to get the name and version. On upgrade it runs each
 * @Migration class whose version is above the stored one and not above VERSION. Those classes
 * issue raw ALTER TABLE and CREATE TABLE statements. The static truncateAllTable method clears one
 * user's cached rows across most tables and wipes a per-user preferences file. It first loads that
 * user's active login row and uses its organisation, batch and source ids to scope several of the
 * deletions.
 */
package com.bravonia.vedantapp.DB;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.response.AbsentReasonList;
import com.bravonia.vedantapp.response.AbsentReasonList_Table;
import com.bravonia.vedantapp.response.ActivityResponse;
import com.bravonia.vedantapp.response.ActivityResponse_Table;
import com.bravonia.vedantapp.response.AlertPopupTable;
import com.bravonia.vedantapp.response.AlertPopupTable_Table;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table_Table;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table_Table;
import com.bravonia.vedantapp.response.Behaviour_Table;
import com.bravonia.vedantapp.response.Behaviour_Table_Table;
import com.bravonia.vedantapp.response.BlogCommentList;
import com.bravonia.vedantapp.response.BlogCommentList_Table;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.BlogList_Table;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.Calendar_Response_Table_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList_Table;
import com.bravonia.vedantapp.response.EmpAsgScopeList;
import com.bravonia.vedantapp.response.EmpAsgScopeList_Table;
import com.bravonia.vedantapp.response.EmpClassAttachmentList;
import com.bravonia.vedantapp.response.EmpClassAttachmentList_Table;
import com.bravonia.vedantapp.response.EmpClassworkList;
import com.bravonia.vedantapp.response.EmpClassworkList_Table;
import com.bravonia.vedantapp.response.EmployeeAssignmentList;
import com.bravonia.vedantapp.response.EmployeeAssignmentList_Table;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.Fees_Table;
import com.bravonia.vedantapp.response.GalleryData_Table;
import com.bravonia.vedantapp.response.GalleryData_Table_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Homework_Table;
import com.bravonia.vedantapp.response.Homework_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.NewsCommentList;
import com.bravonia.vedantapp.response.NewsCommentList_Table;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.NewsList_Table;
import com.bravonia.vedantapp.response.Notification_Table;
import com.bravonia.vedantapp.response.Notification_Table_Table;
import com.bravonia.vedantapp.response.PollDetail;
import com.bravonia.vedantapp.response.PollDetail_Table;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PollListAnswer;
import com.bravonia.vedantapp.response.PollListAnswer_Table;
import com.bravonia.vedantapp.response.PollList_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;
import com.bravonia.vedantapp.response.ResultSheets;
import com.bravonia.vedantapp.response.ResultSheets_Table;
import com.bravonia.vedantapp.response.Results;
import com.bravonia.vedantapp.response.ResultsDetail;
import com.bravonia.vedantapp.response.ResultsDetail_Table;
import com.bravonia.vedantapp.response.Results_Table;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.vedantapp.response.StudentAttendance_Table;
import com.bravonia.vedantapp.response.StudentAttendance_Table_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.advertisement.AdVendorList_Table;
import com.bravonia.vedantapp.response.advertisement.AdVendorList_Table_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table_Table;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table_Table;
import com.bravonia.vedantapp.response.vts.VtsVender_Table;
import com.bravonia.vedantapp.response.vts.VtsVender_Table_Table;


/**
 * foreignKeysSupported asks DBFlow to turn on SQLite foreign key enforcement when it opens this
 * database. The class itself keeps no state; it only anchors the annotation, the two constants,
 * the truncate helper and the migration classes.
 */
@Database(name = BRAVONIA_DB.NAME, version = BRAVONIA_DB.VERSION, foreignKeysSupported = true)
public class BRAVONIA_DB {

    /**
     * Passed to the annotation as the database name, from which DBFlow derives the file it opens.
     * Changing it points DBFlow at a different, empty file rather than renaming the existing one.
     */
    public static final String NAME = "BRAVONIA_DB";
    public static final int VERSION = 41;

    // Removes the cached data and preferences of the given user.
    public static void truncateAllTable(MainActivity mainActivity, String login_user_id) {
        // The preferences file name is the fixed prefix followed by the user id, so user id "57"
        // maps to NOTIFICATION_ID57. commit() writes synchronously, and because this runs before
        // any database work, the preferences are cleared even if a later step throws.
        mainActivity.getSharedPreferences("NOTIFICATION_ID" + login_user_id, Context.MODE_PRIVATE).edit().clear().commit();

        // Picks the one login row for this user that is not flagged as logged out. querySingle
        // returns null when nothing matches, and the next statement calls getters on objLogin at
        // once. An active login row for login_user_id is therefore a precondition; without one the
        // method throws before any table is touched.
        Login_Response_Table objLogin = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(login_user_id)).querySingle();


        // Blog posts are removed only where organisation, batch and user all match the login row.
        // Posts cached for the same user under another org or batch stay; the news deletion on the
        // next line uses the same three-part filter.
        new Delete().from(BlogList.class).where(BlogList_Table.OrgId.eq(objLogin.getOrgId())).and(BlogList_Table.OrgGroupBatchId.eq(objLogin.getOrgGroupBatchId())).and(BlogList_Table.UserId.eq(objLogin.getUserId())).query();
        new Delete().from(NewsList.class).where(NewsList_Table.OrgId.eq(objLogin.getOrgId())).and(NewsList_Table.OrgGroupBatchId.eq(objLogin.getOrgGroupBatchId())).and(NewsList_Table.UserId.eq(objLogin.getUserId())).query();
        // Comments are matched by the id of the user who wrote them, so comments by other people
        // shown to this user are left in the table.
        new Delete().from(BlogCommentList.class).where(BlogCommentList_Table.CommentCreatedUserId.eq(login_user_id)).query();
        new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.CommentCreatedUserId.eq(login_user_id)).query();
        // Polls, notifications, poll details, poll answers, activity and fee rows are filtered on
        // their UserId string column alone.
        new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login_user_id)).query();
        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(PollDetail.class).where(PollDetail_Table.UserId.eq(login_user_id)).query();
        new Delete().from(PollListAnswer.class).where(PollListAnswer_Table.UserId.eq(login_user_id)).query();
        new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login_user_id)).query();
        new Delete().from(Fees.class).where(Fees_Table.UserId.eq(login_user_id)).query();


        // Results, result details and result sheets are all keyed by UserId. ResultSheets gained
        // its DownloadPath and BatchId columns in Migrations 3 and 13.
        new Delete().from(Results.class).where(Results_Table.UserId.eq(login_user_id)).query();
        new Delete().from(ResultsDetail.class).where(ResultsDetail_Table.UserId.eq(login_user_id)).query();
        new Delete().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(login_user_id)).query();


        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(Homework_Final_Table.class).where(Homework_Table_Table.UserId.eq(login_user_id)).query();

        // Circular and assignment tables are cleared children first: attachments, then the list
        // rows, each filtered by UserId.
        new Delete().from(CircularAttachments_Table.class).where(CircularAttachments_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login_user_id)).query();

        new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(login_user_id)).query();
        new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login_user_id)).query();
        // The query-module tables carry the user in a Login_UserId column rather than UserId.
        // Migration3 added that column to QueryCategoryRespo_Table.
        new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(login_user_id)).query();
        new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(login_user_id)).query();
        new Delete().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(login_user_id)).query();
        // The login row is deleted here, but objLogin was read earlier and stays in memory. The
        // VTS, permission, absent-reason and alert deletions further down keep using its ids after
        // this point.
        new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(login_user_id)).query();
        // Attendance tables, like the query tables, are filtered on Login_UserId.
        new Delete().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(login_user_id)).query();
        new Delete().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(login_user_id)).query();

        // Looks up this user's teacher profile to get an EmployeeId. If no profile row comes back,
        // or its EmployeeId is null, the five employee-work deletions below are skipped and those
        // tables keep their rows.
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login_user_id)).querySingle();
        if (teacherProfile != null) {
            if (teacherProfile.getEmployeeId() != null) {
                // Assignment attachments, assignment scopes and classwork attachments are matched
                // by EmployeeId. The classwork and employee assignment lists are matched by
                // UserId, even though all five sit behind the same EmployeeId check.
                new Delete().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();
                new Delete().from(EmpAsgScopeList.class).where(EmpAsgScopeList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

                new Delete().from(EmpClassAttachmentList.class).where(EmpClassAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();
                new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(login_user_id)).query();
                new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login_user_id)).query();
            }
        }
        // The block stops at its first exception and the catch does nothing. For example, a user
        // id of "abc" makes Long.parseLong on the AssignTaskByMe line throw NumberFormatException.
        // That delete and every one after it in the block is then skipped, and execution resumes
        // at the VTS deletions below.
        try {
            // The new-circular table is filtered by UserId, while the scope and attachment deletes
            // that follow have no where clause.
            new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(login_user_id)).query();
            // No where clause, so this and the next statement empty the circular scope and
            // circular attachment tables for every user, not only login_user_id.
            new Delete().from(GetCircularScopeList_Table.class).query();
            new Delete().from(EmployeeCircularAttachmentList_Table.class).query();
            new Delete().from(AdVendorList_Table.class).where(AdVendorList_Table_Table.userId.eq(login_user_id)).query();
            // The task tables store userId as a number, so the string id is converted before
            // comparing; "1024" becomes 1024L.
            new Delete().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(login_user_id))).query();
            new Delete().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(login_user_id))).query();
            // Each behaviour table names its user column differently: Login_UserId, Login_user_id
            // and LoginUserId. The generated property used here must match the field name in each
            // model class.
            new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_user_id)).query();
            new Delete().from(BehaviourType_Table.class).where(BehaviourType_Table_Table.Login_user_id.eq(login_user_id)).query();
            new Delete().from(BehaviourSearchList_Table.class).where(BehaviourSearchList_Table_Table.LoginUserId.eq(login_user_id)).query();
            new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(login_user_id)).query();
        } catch (Exception e) {

        }

        // These statements sit outside any try. If the login row holds a null or non-numeric
        // UserId or OrgGroupId, Long.parseLong throws and the method ends there, leaving the
        // permission, absent-reason and alert rows in place. Vendor rows are matched on both user
        // and org group.
        new Delete().from(VtsVender_Table.class).where(VtsVender_Table_Table.UserId.eq(Long.parseLong(objLogin.getUserId()))).and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(objLogin.getOrgGroupId()))).query();
        // Bus-tracking rows go only where all four stored numbers match the login row: user, org
        // group, batch and source id, each parsed from the string form held in objLogin.
        new Delete().from(TrackMyBus_Table.class).where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(objLogin.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(objLogin.getOrgGroupId()))).and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(objLogin.getOrgGroupBatchId()))).and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(objLogin.getUserSourceId()))).query();
        // AppPermission_Table keeps UserId as a NUMBER column, created in Migration16, hence the
        // parse.
        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(objLogin.getUserId()))).query();
        // Absent reasons have no user column. The table's OrgId string is compared with the login
        // row's OrgGroupId, so this clears the list for every user whose rows share that id.
        new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(objLogin.getOrgGroupId())).query();
        // Alert popups, created by Migration22, are keyed by the UserId string without conversion.
        new Delete().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(objLogin.getUserId())).query();
    }

    /**
     * DBFlow creates this class and calls migrate when bringing a database below version 3 up to
     * date. Each ALTER adds one nullable column, which SQLite fills with NULL in rows that already
     * exist.
     */
    @Migration(version = 3, database = BRAVONIA_DB.class)
    public static class Migration3 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // One try covers all five statements. If an earlier ALTER fails, for instance because
            // the column already exists, the later statements are not attempted. The exception is
            // only printed, so the upgrade still continues to the next migration.
            try {
                // VARCHAR gives the column TEXT affinity in SQLite because the type name contains
                // CHAR. No length limit is applied.
                String sqlCmd = "ALTER TABLE UserProfileResponse_Table ADD OrgTitle VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE TeacherProfile ADD OrgTitle VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE Homework_Table ADD AttachmentCount VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE QueryCategoryRespo_Table ADD Login_UserId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE ResultSheets ADD DownloadPath VARCHAR";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Adds the ExamTypeId text column to Results; a failure is printed and ignored.
     */
    @Migration(version = 4, database = BRAVONIA_DB.class)
    public static class Migration4 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                String sqlCmd = "ALTER TABLE Results ADD ExamTypeId VARCHAR";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Adds Remark to gallery rows. An error, such as an already-present column, is printed and the
     * upgrade goes on.
     */
    @Migration(version = 10, database = BRAVONIA_DB.class)
    public static class Migration10 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                String sqlCmd = "ALTER TABLE GalleryData_Table ADD Remark VARCHAR";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Migration(version = 11, database = BRAVONIA_DB.class)
    public static class Migration11 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // IF NOT EXISTS makes this a no-op when the table is already there, so unlike an
                // ALTER it cannot fail on a second run. IdVal is the AUTOINCREMENT key; each row
                // holds one lecture number and a text value per weekday. Sunday is added later by
                // Migration29.
                String sqlCmd = "Create TABLE IF NOT EXISTS EmployeeTimeTable_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, LectureNo INTEGER, Monday VARCHAR, Tuesday VARCHAR, Wednesday VARCHAR, Thursday VARCHAR, Friday VARCHAR, Saturday VARCHAR, UserId VARCHAR);";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Migration(version = 12, database = BRAVONIA_DB.class)
    public static class Migration12 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // BOOLEAN is not a separate SQLite storage class. By SQLite's affinity rules the
                // name falls through to NUMERIC affinity.
                String sqlCmd = "ALTER TABLE Batch_List_Response ADD active BOOLEAN";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Migration(version = 13, database = BRAVONIA_DB.class)
    public static class Migration13 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // CircularData_Table gets an INTEGER batchId, while the other four tables here get
                // a VARCHAR BatchId. With INTEGER affinity a value such as "7" is stored as the
                // integer 7, whereas TEXT affinity keeps "7" as text.
                String sqlCmd = "ALTER TABLE CircularData_Table ADD batchId INTEGER";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE ResultSheets ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);

                sqlCmd = "ALTER TABLE AssignmentList_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);

                sqlCmd = "ALTER TABLE Behaviour_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE GalleryData_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Migration(version = 14, database = BRAVONIA_DB.class)
    public static class Migration14 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // This try wraps every statement in the migration: BatchId on eight tables, UserId on
            // news and blog lists, four address columns, and several CREATE TABLE statements. An
            // ALTER failing early therefore also prevents the table creations listed after it from
            // running.
            try {
                String sqlCmd = "ALTER TABLE Notification_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE PollList ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE PollDetail ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE Results ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE Homework_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE QueryListResponse_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE QueryQueueList_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE GalleryDetail_Table ADD BatchId VARCHAR";
                database.execSQL(sqlCmd);

                // These UserId columns are the ones truncateAllTable uses to scope the NewsList
                // and BlogList deletions.
                sqlCmd = "ALTER TABLE NewsList ADD UserId VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE BlogList ADD UserId VARCHAR";
                database.execSQL(sqlCmd);

                // NUMBER is not a SQLite type name with special meaning. Since it contains none of
                // INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB, it gets NUMERIC affinity, so
                // "12" is stored as the integer 12.
                sqlCmd = "Create TABLE IF NOT EXISTS MyRouteMaster_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BusRouteId NUMBER, ConductorMobileNo VARCHAR, ConductorName VARCHAR, DriverMobileNo VARCHAR, DriverName VARCHAR, Remark VARCHAR, RouteCode VARCHAR, RouteNumber NUMBER, Vehicle VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, BusRoute VARCHAR, PickupLocation VARCHAR, DropLocation VARCHAR, UserId VARCHAR);";
                database.execSQL(sqlCmd);

                sqlCmd = "Create TABLE IF NOT EXISTS MyRouteDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BusRouteId NUMBER, DropTime VARCHAR, Name VARCHAR, PickupTime VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, UserId VARCHAR);";
                database.execSQL(sqlCmd);

                sqlCmd = "Create TABLE IF NOT EXISTS CanteenList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, canteenTitle VARCHAR, OrgGroupId NUMBER, UserId NUMBER);";
                database.execSQL(sqlCmd);
                sqlCmd = "Create TABLE IF NOT EXISTS BreakList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, BreakTitle VARCHAR, OrgGroupId NUMBER, UserId NUMBER);";
                database.execSQL(sqlCmd);
                sqlCmd = "Create TABLE IF NOT EXISTS GetCanteenDetailList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, OrgGroupId NUMBER, Break VARCHAR, Menudate VARCHAR, Days VARCHAR, Item VARCHAR, Title VARCHAR, UserId NUMBER);";
                database.execSQL(sqlCmd);

                // City, State, Country and PinCode are added as four separate statements, because
                // each SQLite ALTER TABLE ADD adds exactly one column.
                sqlCmd = "ALTER TABLE UserProfileResponse_Table ADD City VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE UserProfileResponse_Table ADD State VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE UserProfileResponse_Table ADD Country VARCHAR";
                database.execSQL(sqlCmd);
                sqlCmd = "ALTER TABLE UserProfileResponse_Table ADD PinCode VARCHAR";
                database.execSQL(sqlCmd);

                // The vendor and bus-tracking tables keep UserId, OrgGroupId, OrgGroupBatchId and
                // SourceId as NUMBER. That is why truncateAllTable parses the string ids with
                // Long.parseLong before matching them.
                sqlCmd = "Create TABLE IF NOT EXISTS VtsVender_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgGroupId NUMBER, UserId NUMBER, VTSVendorName VARCHAR);";
                database.execSQL(sqlCmd);

                sqlCmd = "Create TABLE IF NOT EXISTS TrackMyBus_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgGroupId NUMBER, OrgGroupBatchId NUMBER, SourceId NUMBER, UserId NUMBER);";
                database.execSQL(sqlCmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Migration(version = 16, database = BRAVONIA_DB.class)
    public static class Migration16 extends BaseMigration {

        /**
         * There is no try/catch here. Any failing statement, such as an ALTER on a column that
         * already exists, throws out of migrate, and the statements after it in this method do not
         * run.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "Create TABLE IF NOT EXISTS CanteenDateDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BreakId NUMBER, CanteenId NUMBER, OrgGroupId NUMBER, UserId NUMBER, Menudate VARCHAR);";
            database.execSQL(sqlCmd);

            sqlCmd = "Create TABLE IF NOT EXISTS CanteenWeekDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, refDateVal NUMBER, Break VARCHAR, Days VARCHAR, Item VARCHAR, Title VARCHAR);";
            database.execSQL(sqlCmd);

            // Create, Read, Update and Delete are quoted with backticks so that SQLite takes them
            // as column names rather than SQL keywords.
            sqlCmd = "Create TABLE IF NOT EXISTS AppPermission_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, UserId NUMBER, TaskId NUMBER, `Create` NUMBER, `Read` NUMBER, `Update` NUMBER, `Delete` NUMBER, Search NUMBER, Print NUMBER, Execute NUMBER);";
            database.execSQL(sqlCmd);

            // GenderId is added as INTEGER to three tables; existing rows get NULL.
            sqlCmd = "ALTER TABLE MyClass ADD GenderId INTEGER";
            database.execSQL(sqlCmd);

            sqlCmd = "ALTER TABLE MyStaff ADD GenderId INTEGER";
            database.execSQL(sqlCmd);

            sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD GenderId INTEGER";
            database.execSQL(sqlCmd);
        }
    }

    /**
     * This class is declared after Migration16 but numbered 15. Its place in the source does not
     * matter, because DBFlow picks migrations by their version value.
     */
    @Migration(version = 15, database = BRAVONIA_DB.class)
    public static class Migration15 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Neither statement is guarded, so an error on the first ALTER stops the Fees column
            // from being added.
            String sqlCmd = "ALTER TABLE MyExamScheduleDetailTable ADD examTopic VARCHAR";
            database.execSQL(sqlCmd);

            sqlCmd = "ALTER TABLE Fees ADD FeeDuration VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 17, database = BRAVONIA_DB.class)
    public static class Migration17 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds the display mode as text and the refresh time as INTEGER to the bus-tracking
            // table created in Migration14.
            String sqlCmd = "ALTER TABLE TrackMyBus_Table ADD VTSDisplayMode VARCHAR";
            database.execSQL(sqlCmd);

            sqlCmd = "ALTER TABLE TrackMyBus_Table ADD VTSRefreshTime INTEGER";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 18, database = BRAVONIA_DB.class)
    public static class Migration18 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Every column except the key is VARCHAR, including IsTakeAttendance and the ids, so
            // they all take TEXT affinity.
            String sqlCmd = "Create TABLE IF NOT EXISTS EmpTakeAttendanceListTable(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, UserId VARCHAR, ClassId VARCHAR, DivisionId VARCHAR, OrgId VARCHAR, ClassDivision VARCHAR, OrganizationName VARCHAR, WorkStartDate VARCHAR, IsTakeAttendance VARCHAR);";
            database.execSQL(sqlCmd);

            // Migration19 creates the same two tables with identical statements. IF NOT EXISTS
            // makes whichever runs second do nothing.
            sqlCmd = "Create TABLE IF NOT EXISTS AbsentReasonList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, OrgId VARCHAR, Title VARCHAR);";
            database.execSQL(sqlCmd);

            sqlCmd = "Create TABLE IF NOT EXISTS PresentAttendanceList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, Title VARCHAR);";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 19, database = BRAVONIA_DB.class)
    public static class Migration19 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Repeats Migration18's creation of these tables. Only databases where the tables are
            // still absent actually get them from here.
            String sqlCmd = "Create TABLE IF NOT EXISTS AbsentReasonList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, OrgId VARCHAR, Title VARCHAR);";
            database.execSQL(sqlCmd);

            sqlCmd = "Create TABLE IF NOT EXISTS PresentAttendanceList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, Title VARCHAR);";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 20, database = BRAVONIA_DB.class)
    public static class Migration20 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // AttendanceStudentRegisterList gains columns across several migrations: GenderId in
            // 16, these two ids here, StudentPhoto in 21, StudentId in 27, AttendanceRemark in 32
            // and LeaveApply in 33.
            String sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD AbsentReasonId VARCHAR";
            database.execSQL(sqlCmd);

            sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD PresentId VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 21, database = BRAVONIA_DB.class)
    public static class Migration21 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD StudentPhoto VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 22, database = BRAVONIA_DB.class)
    public static class Migration22 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Creates the alert table that truncateAllTable clears by UserId as its last step.
            String sqlCmd = "Create TABLE IF NOT EXISTS AlertPopupTable(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, UserId VARCHAR, AlertText VARCHAR, flagRmider VARCHAR);";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 23, database = BRAVONIA_DB.class)
    public static class Migration23 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Two separate ALTERs are needed because SQLite adds only one column per ALTER TABLE
            // statement. The second is skipped if the first throws.
            String query = "ALTER TABLE EmpClassworkList ADD ClassworkStatusId VARCHAR";
            database.execSQL(query);
            query = "ALTER TABLE EmpClassworkList ADD HomeWorkStatusId VARCHAR";
            database.execSQL(query);
        }
    }

    @Migration(version = 25, database = BRAVONIA_DB.class)
    public static class Migration25 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Read is left unquoted here, and IsSubmitHomework is added to this table later by
            // Migration41.
            String sqlCmd = "Create TABLE IF NOT EXISTS Homework_Final_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Read NUMBER, UserId VARCHAR, TeacherName VARCHAR, SubjectName VARCHAR, ClassWork VARCHAR, HomeWork VARCHAR, ClassworkId VARCHAR, WorkEndDate VARCHAR, WorkStartDate VARCHAR, AttachmentCount VARCHAR, BatchId VARCHAR, HomeworkStatus VARCHAR);";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 26, database = BRAVONIA_DB.class)
    public static class Migration26 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Migration28 adds a userId column to the same table.
            String sqlCmd = "ALTER TABLE StudentMoreProfileDetailTable ADD displayTitleId VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 27, database = BRAVONIA_DB.class)
    public static class Migration27 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD StudentId VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 28, database = BRAVONIA_DB.class)
    public static class Migration28 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "ALTER TABLE StudentMoreProfileDetailTable ADD userId VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 29, database = BRAVONIA_DB.class)
    public static class Migration29 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Completes the week, since Migration11 created the table with columns from Monday to
            // Saturday only.
            String sqlCmd = "ALTER TABLE EmployeeTimeTable_Table ADD Sunday VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 30, database = BRAVONIA_DB.class)
    public static class Migration30 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Paid and exemption amounts are stored as text columns, as FeeDuration was in
            // Migration15.
            String sqlCmd = "ALTER TABLE Fees ADD PaidAmount VARCHAR";
            database.execSQL(sqlCmd);

            sqlCmd = "ALTER TABLE Fees ADD ExemptionAmount VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 31, database = BRAVONIA_DB.class)
    public static class Migration31 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds AssignedTo to the circular scope table, which truncateAllTable empties without
            // a user filter.
            String sqlCmd = "ALTER TABLE GetCircularScopeList_Table ADD AssignedTo VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 32, database = BRAVONIA_DB.class)
    public static class Migration32 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // AttendanceRemark is INTEGER, unlike the VARCHAR columns added to the same table
            // before and after it.
            String sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD AttendanceRemark INTEGER";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 33, database = BRAVONIA_DB.class)
    public static class Migration33 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "ALTER TABLE AttendanceStudentRegisterList ADD LeaveApply VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 34, database = BRAVONIA_DB.class)
    public static class Migration34 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "ALTER TABLE UserProfileResponse_Table ADD SUId VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 35, database = BRAVONIA_DB.class)
    public static class Migration35 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Migration36 adds the same QueryNumber column to QueryQueueList_Table.
            String sqlCmd = "ALTER TABLE QueryListResponse_Table ADD QueryNumber VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 36, database = BRAVONIA_DB.class)
    public static class Migration36 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            String sqlCmd = "ALTER TABLE QueryQueueList_Table ADD QueryNumber VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 37, database = BRAVONIA_DB.class)
    public static class Migration37 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // The lowercase attachmentCount column is added to the circular table that
            // truncateAllTable filters by UserId.
            String sqlCmd = "ALTER TABLE Circular_New_Table ADD attachmentCount VARCHAR";
            database.execSQL(sqlCmd);
        }
    }

    @Migration(version = 38, database = BRAVONIA_DB.class)
    public static class Migration38 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // From this version on, each migration again wraps its single ALTER in a try, so a
            // column that already exists is only printed and the upgrade moves on.
            try {
                String sqlCmd = "ALTER TABLE EmployeeAssignmentList ADD IsAssignmentDocumentUpload BOOLEAN";
                database.execSQL(sqlCmd);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Migration(version = 39, database = BRAVONIA_DB.class)
    public static class Migration39 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Mirrors Migration38, adding the upload flag to the student assignment list
                // instead of the employee one.
                String sqlCmd = "ALTER TABLE AssignmentList_Table ADD IsAssignmentDocumentUpload BOOLEAN";
                database.execSQL(sqlCmd);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Migration(version = 40, database = BRAVONIA_DB.class)
    public static class Migration40 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Migration41 adds the same IsSubmitHomework flag to Homework_Final_Table.
                String sqlCmd = "ALTER TABLE EmpClassworkList ADD IsSubmitHomework BOOLEAN";
                database.execSQL(sqlCmd);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Migration(version = 41, database = BRAVONIA_DB.class)
    public static class Migration41 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Brings the database to version 41, matching VERSION. The column gets NUMERIC
                // affinity and is NULL in existing rows.
                String sqlCmd = "ALTER TABLE Homework_Final_Table ADD IsSubmitHomework BOOLEAN";
                database.execSQL(sqlCmd);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
