/*
 * Wires the app's DBFlow tables and schema upgrades into a DatabaseHolder and answers DBFlow's
 * questions about the BRAVONIA_DB database. The constructor builds each table adapter with this
 * definition as its owner and hands it to the holder, so FlowManager can map that model class to
 * this database. It then files each migration under the database version it upgrades to. The four
 * overrides take the name and version from BRAVONIA_DB, so those constants decide which file is
 * opened and when upgrades run, while foreign keys are reported as on.
 */
package com.bravonia.vedantapp.DB;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.bravonia.vedantapp.response.AbsentReasonList_Table;
import com.bravonia.vedantapp.response.ActivityResponse_Table;
import com.bravonia.vedantapp.response.AlertPopupTable_Table;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table_Table;
import com.bravonia.vedantapp.response.AttendanceStudentRegisterList_Table;
import com.bravonia.vedantapp.response.AttendanceTypeList_Table;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table_Table;
import com.bravonia.vedantapp.response.Behaviour_Table_Table;
import com.bravonia.vedantapp.response.BirthdayResponse_Table;
import com.bravonia.vedantapp.response.BlogCommentList_Table;
import com.bravonia.vedantapp.response.BlogList_Table;
import com.bravonia.vedantapp.response.Calendar_Response_Table_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.vedantapp.response.DepartmentList_Table;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList_Table;
import com.bravonia.vedantapp.response.EmpAsgScopeList_Table;
import com.bravonia.vedantapp.response.EmpClassAttachmentList_Table;
import com.bravonia.vedantapp.response.EmpClassworkList_Table;
import com.bravonia.vedantapp.response.EmpTakeAttendanceListTable_Table;
import com.bravonia.vedantapp.response.EmployeeAssignmentList_Table;
import com.bravonia.vedantapp.response.Fees_Table;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.vedantapp.response.GalleryData_Table_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.vedantapp.response.Get_Organization_List_Response_Table_Table;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table_Table;
import com.bravonia.vedantapp.response.Homework_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.MyClass_Table;
import com.bravonia.vedantapp.response.MyEventList_Table;
import com.bravonia.vedantapp.response.MyStaff_Table;
import com.bravonia.vedantapp.response.NewsCommentList_Table;
import com.bravonia.vedantapp.response.NewsList_Table;
import com.bravonia.vedantapp.response.Notification_Table_Table;
import com.bravonia.vedantapp.response.PollDetail_Table;
import com.bravonia.vedantapp.response.PollListAnswer_Table;
import com.bravonia.vedantapp.response.PollList_Table;
import com.bravonia.vedantapp.response.PresentAttendanceList_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;
import com.bravonia.vedantapp.response.QueryQueueCategoryRespo_Table_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table_Table;
import com.bravonia.vedantapp.response.ResultSheets_Table;
import com.bravonia.vedantapp.response.ResultsDetail_Table;
import com.bravonia.vedantapp.response.Results_Table;
import com.bravonia.vedantapp.response.ScopeAlbumList_Table_Table;
import com.bravonia.vedantapp.response.ScopeGalary_Table_Table;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.vedantapp.response.StudentAttendance_Table_Table;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UsefulLinks_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.advertisement.AdVendorList_Table_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table_Table;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table_Table;
import com.bravonia.vedantapp.response.vts.VtsVender_Table_Table;

/**
 * Stands for the database definition that DBFlow's annotation processor would generate from
 * BRAVONIA_DB: it registers one model adapter per table model of the database and every migration
 * declared in BRAVONIA_DB, and reports the name, version and foreign key setting of @Database.
 */
public final class BRAVONIA_DBBRAVONIA_DB_Database extends DatabaseDefinition {
  /**
   * Every table model DBFlow should manage has to appear in this list; a model class with no
   * adapter here is not mapped to any database in the holder, so FlowManager lookups for it fail
   * at runtime rather than at build time.
   */
  public BRAVONIA_DBBRAVONIA_DB_Database(DatabaseHolder holder) {
    // Passing this ties the adapter to this definition, and the holder records the adapter's model
    // class as belonging here; the lines run in alphabetical order of adapter class name across
    // the response subpackages, so a new table goes in by name.
    addModelAdapter(new AbsentReasonList_Table(this), holder);
    addModelAdapter(new ActivityResponse_Table(this), holder);
    addModelAdapter(new AdVendorList_Table_Table(this), holder);
    addModelAdapter(new AlertPopupTable_Table(this), holder);
    addModelAdapter(new AppPermission_Table_Table(this), holder);
    addModelAdapter(new AssignTaskByMeTable_Table(this), holder);
    addModelAdapter(new AssignTaskToMeTable_Table(this), holder);
    addModelAdapter(new AssignmentAttachments_Table_Table(this), holder);
    addModelAdapter(new AssignmentList_Table_Table(this), holder);
    addModelAdapter(new AttendanceStudentRegisterList_Table(this), holder);
    addModelAdapter(new AttendanceTypeList_Table(this), holder);
    addModelAdapter(new Batch_List_Response_Table(this), holder);
    addModelAdapter(new BehaviourSearchList_Table_Table(this), holder);
    addModelAdapter(new BehaviourType_Table_Table(this), holder);
    addModelAdapter(new Behaviour_Table_Table(this), holder);
    addModelAdapter(new BirthdayResponse_Table(this), holder);
    addModelAdapter(new BlogCommentList_Table(this), holder);
    addModelAdapter(new BlogList_Table(this), holder);
    addModelAdapter(new Calendar_Response_Table_Table(this), holder);
    addModelAdapter(new CircularAttachments_Table_Table(this), holder);
    addModelAdapter(new CircularData_Table_Table(this), holder);
    addModelAdapter(new Circular_New_Table_Table(this), holder);
    addModelAdapter(new DashBoardResponse_Table_Table(this), holder);
    addModelAdapter(new DashBoardUnreadCountRespo_Table_Table(this), holder);
    addModelAdapter(new DepartmentList_Table(this), holder);
    addModelAdapter(new EmpAsgAttachmentList_Table(this), holder);
    addModelAdapter(new EmpAsgScopeList_Table(this), holder);
    addModelAdapter(new EmpClassAttachmentList_Table(this), holder);
    addModelAdapter(new EmpClassworkList_Table(this), holder);
    addModelAdapter(new EmpTakeAttendanceListTable_Table(this), holder);
    // CreateAssignment queries EmployeeAssignmentList through this adapter's AssignmentId and
    // UserId properties when an existing assignment is edited, so that screen depends on this
    // line.
    addModelAdapter(new EmployeeAssignmentList_Table(this), holder);
    addModelAdapter(new EmployeeCircularAttachmentList_Table_Table(this), holder);
    addModelAdapter(new EmployeeTimeTable_Table_Table(this), holder);
    addModelAdapter(new Fees_Table(this), holder);
    addModelAdapter(new GalaryAlbumDetail_Table_Table(this), holder);
    addModelAdapter(new GalleryData_Table_Table(this), holder);
    addModelAdapter(new GalleryDetail_Table_Table(this), holder);
    addModelAdapter(new GetCircularScopeList_Table_Table(this), holder);
    addModelAdapter(new Get_Host_URL_Response_Table_Table(this), holder);
    addModelAdapter(new Get_Organization_List_Response_Table_Table(this), holder);
    addModelAdapter(new HomeworkAttachments_Table_Table(this), holder);
    addModelAdapter(new Homework_Final_Table_Table(this), holder);
    addModelAdapter(new Homework_Table_Table(this), holder);
    addModelAdapter(new Login_Response_Table_Table(this), holder);
    addModelAdapter(new MyClass_Table(this), holder);
    addModelAdapter(new MyEventList_Table(this), holder);
    addModelAdapter(new MyStaff_Table(this), holder);
    addModelAdapter(new NewsCommentList_Table(this), holder);
    addModelAdapter(new NewsList_Table(this), holder);
    addModelAdapter(new Notification_Table_Table(this), holder);
    addModelAdapter(new PollDetail_Table(this), holder);
    addModelAdapter(new PollListAnswer_Table(this), holder);
    addModelAdapter(new PollList_Table(this), holder);
    addModelAdapter(new PresentAttendanceList_Table(this), holder);
    addModelAdapter(new QueryCategoryRespo_Table_Table(this), holder);
    addModelAdapter(new QueryCommentRemarkList_Table_Table(this), holder);
    addModelAdapter(new QueryListResponse_Table_Table(this), holder);
    addModelAdapter(new QueryQueueCategoryRespo_Table_Table(this), holder);
    addModelAdapter(new QueryQueueList_Table_Table(this), holder);
    addModelAdapter(new ResultSheets_Table(this), holder);
    addModelAdapter(new ResultsDetail_Table(this), holder);
    addModelAdapter(new Results_Table(this), holder);
    addModelAdapter(new ScopeAlbumList_Table_Table(this), holder);
    addModelAdapter(new ScopeGalary_Table_Table(this), holder);
    addModelAdapter(new StudentAttendanceMonth_Table_Table(this), holder);
    addModelAdapter(new StudentAttendance_Table_Table(this), holder);
    addModelAdapter(new StudentMoreProfileDetailTable_Table(this), holder);
    addModelAdapter(new StudentMoreProfileListTable_Table(this), holder);
    addModelAdapter(new TeacherProfile_Table(this), holder);
    addModelAdapter(new TrackMyBus_Table_Table(this), holder);
    addModelAdapter(new UsefulLinks_Table(this), holder);
    addModelAdapter(new UserProfileResponse_Table_Table(this), holder);
    addModelAdapter(new VtsVender_Table_Table(this), holder);
    // Each migration is keyed by the version it brings the schema to: on upgrade DBFlow runs, in
    // ascending order, the migrations whose key is above the installed version and at most
    // getDatabaseVersion(); for example an install at version 20 opened with version 41 runs 21,
    // 22, 23 and then 25 through 41.
    addMigration(3, new BRAVONIA_DB.Migration3());
    addMigration(4, new BRAVONIA_DB.Migration4());
    // No migration is registered for versions 5 to 9 or for 24; on upgrade DBFlow still creates
    // tables new to the adapter list with CREATE TABLE IF NOT EXISTS, but columns added to an
    // existing table only appear through a migration keyed to their version.
    addMigration(10, new BRAVONIA_DB.Migration10());
    addMigration(11, new BRAVONIA_DB.Migration11());
    addMigration(12, new BRAVONIA_DB.Migration12());
    addMigration(13, new BRAVONIA_DB.Migration13());
    addMigration(14, new BRAVONIA_DB.Migration14());
    addMigration(15, new BRAVONIA_DB.Migration15());
    addMigration(16, new BRAVONIA_DB.Migration16());
    addMigration(17, new BRAVONIA_DB.Migration17());
    addMigration(18, new BRAVONIA_DB.Migration18());
    addMigration(19, new BRAVONIA_DB.Migration19());
    addMigration(20, new BRAVONIA_DB.Migration20());
    addMigration(21, new BRAVONIA_DB.Migration21());
    addMigration(22, new BRAVONIA_DB.Migration22());
    addMigration(23, new BRAVONIA_DB.Migration23());
    addMigration(25, new BRAVONIA_DB.Migration25());
    addMigration(26, new BRAVONIA_DB.Migration26());
    addMigration(27, new BRAVONIA_DB.Migration27());
    addMigration(28, new BRAVONIA_DB.Migration28());
    addMigration(29, new BRAVONIA_DB.Migration29());
    addMigration(30, new BRAVONIA_DB.Migration30());
    addMigration(31, new BRAVONIA_DB.Migration31());
    addMigration(32, new BRAVONIA_DB.Migration32());
    addMigration(33, new BRAVONIA_DB.Migration33());
    addMigration(34, new BRAVONIA_DB.Migration34());
    addMigration(35, new BRAVONIA_DB.Migration35());
    addMigration(36, new BRAVONIA_DB.Migration36());
    addMigration(37, new BRAVONIA_DB.Migration37());
    addMigration(38, new BRAVONIA_DB.Migration38());
    addMigration(39, new BRAVONIA_DB.Migration39());
    addMigration(40, new BRAVONIA_DB.Migration40());
    // Migration41 is the highest key here; when BRAVONIA_DB.VERSION is raised for a schema change,
    // the matching migration has to be added under that number or existing installs keep their old
    // columns.
    addMigration(41, new BRAVONIA_DB.Migration41());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BRAVONIA_DB.class;
  }

  @Override
  public final String getDatabaseName() {
    // DBFlow appends its .db extension to this name for the file it opens, so renaming the
    // constant makes the app open a new, empty database rather than rename the existing one.
    return BRAVONIA_DB.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    // Compared with the version stored in the SQLite file: a lower stored version triggers the
    // upgrade and the migrations keyed up to this value, while migrations keyed above it wait
    // until the constant reaches them.
    return BRAVONIA_DB.VERSION;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return true;
  }
}
