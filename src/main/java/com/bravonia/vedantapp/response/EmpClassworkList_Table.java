/*
 * Maps EmpClassworkList objects to and from the SQLite table of the same name for DBFlow, with one
 * Property constant per column for building typed queries. Plain inserts leave IdVal out so the
 * database assigns the AUTOINCREMENT key, and the saver created here writes that key back through
 * updateAutoIncrement. The compiled insert and the update also bind IdVal, and update, delete and
 * exists all find the row by IdVal alone. Rows come back through loadFromCursor. Each binder's
 * slot order must match the column order in its SQL string, or values land in the wrong columns.
 */
package com.bravonia.vedantapp.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class EmpClassworkList_Table extends ModelAdapter<EmpClassworkList> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmpClassworkList.class, "IdVal");

  public static final Property<String> ClassId = new Property<String>(EmpClassworkList.class, "ClassId");

  public static final Property<String> SubjectId = new Property<String>(EmpClassworkList.class, "SubjectId");

  /**
   * Stored as an INTEGER column holding 1 or 0 rather than as TEXT like most other columns.
   */
  public static final Property<Boolean> IsSubmitHomework = new Property<Boolean>(EmpClassworkList.class, "IsSubmitHomework");

  public static final Property<String> ClassworkStatusId = new Property<String>(EmpClassworkList.class, "ClassworkStatusId");

  public static final Property<String> HomeWorkStatusId = new Property<String>(EmpClassworkList.class, "HomeWorkStatusId");

  public static final Property<String> SubjectName = new Property<String>(EmpClassworkList.class, "SubjectName");

  public static final Property<String> WorkStartDate = new Property<String>(EmpClassworkList.class, "WorkStartDate");

  public static final Property<String> OrderIndex = new Property<String>(EmpClassworkList.class, "OrderIndex");

  public static final Property<String> DivisionId = new Property<String>(EmpClassworkList.class, "DivisionId");

  public static final Property<String> HomeWorkEndDate = new Property<String>(EmpClassworkList.class, "HomeWorkEndDate");

  public static final Property<String> OrgId = new Property<String>(EmpClassworkList.class, "OrgId");

  public static final Property<String> ClassWork = new Property<String>(EmpClassworkList.class, "ClassWork");

  public static final Property<String> HomeWork = new Property<String>(EmpClassworkList.class, "HomeWork");

  public static final Property<String> ClassDivisionName = new Property<String>(EmpClassworkList.class, "ClassDivisionName");

  public static final Property<String> ClassworkId = new Property<String>(EmpClassworkList.class, "ClassworkId");

  public static final Property<String> OrgTitle = new Property<String>(EmpClassworkList.class, "OrgTitle");

  public static final Property<String> UserId = new Property<String>(EmpClassworkList.class, "UserId");

  /**
   * Listed in table column order, where IdVal comes seventeenth, not in the order the constants
   * are declared above.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ClassId, SubjectId, IsSubmitHomework, ClassworkStatusId, HomeWorkStatusId, SubjectName, WorkStartDate, OrderIndex, DivisionId, HomeWorkEndDate, OrgId, ClassWork, HomeWork, ClassDivisionName, ClassworkId, OrgTitle, IdVal, UserId};

  public EmpClassworkList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpClassworkList> getModelClass() {
    return EmpClassworkList.class;
  }

  @Override
  public final EmpClassworkList newInstance() {
    return new EmpClassworkList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so "HomeWork" and "`HomeWork`" both match the case labels
    // below, and any name that is not a column of this table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`HomeWork`": {
        return HomeWork;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`WorkStartDate`": {
        return WorkStartDate;
      }
      case "`IsSubmitHomework`": {
        return IsSubmitHomework;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectName`": {
        return SubjectName;
      }
      case "`ClassDivisionName`": {
        return ClassDivisionName;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`ClassWork`": {
        return ClassWork;
      }
      case "`HomeWorkEndDate`": {
        return HomeWorkEndDate;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`HomeWorkStatusId`": {
        return HomeWorkStatusId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`OrgTitle`": {
        return OrgTitle;
      }
      case "`ClassworkStatusId`": {
        return ClassworkStatusId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmpClassworkList model, Number id) {
    // The insert reports the new key as a Number, which intValue narrows to the int the model
    // holds.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpClassworkList model) {
    // Returns the model's int key boxed as a Number; zero here means no key has been assigned yet.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpClassworkList> createSingleModelSaver() {
    // An auto-increment saver is used because IdVal is declared INTEGER PRIMARY KEY AUTOINCREMENT
    // in getCreationQuery.
    return new AutoIncrementModelSaver<EmpClassworkList>();
  }

  @Override
  public final String getTableName() {
    return "`EmpClassworkList`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpClassworkList model) {
    // IdVal is left out so SQLite picks the key, and the boolean is written as 1 or 0 to fit its
    // INTEGER column.
    values.put("`ClassId`", model.getClassId());
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`IsSubmitHomework`", model.isSubmitHomework() ? 1 : 0);
    values.put("`ClassworkStatusId`", model.getClassworkStatusId());
    values.put("`HomeWorkStatusId`", model.getHomeWorkStatusId());
    values.put("`SubjectName`", model.getSubjectName());
    values.put("`WorkStartDate`", model.getWorkStartDate());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`HomeWorkEndDate`", model.getHomeWorkEndDate());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassWork`", model.getClassWork());
    values.put("`HomeWork`", model.getHomeWork());
    values.put("`ClassDivisionName`", model.getClassDivisionName());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpClassworkList model) {
    // Adds the key to the insert values for callers that need the full row, such as an update
    // keyed on IdVal.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmpClassworkList model, int start) {
    // Slots are shifted by start so the same layout can sit after other bound values; with start
    // 0, ClassId is slot 1 and UserId slot 17, matching the 17 placeholders of
    // getInsertStatementQuery.
    statement.bindStringOrNull(1 + start, model.getClassId());
    statement.bindStringOrNull(2 + start, model.getSubjectId());
    statement.bindLong(3 + start, model.isSubmitHomework() ? 1 : 0);
    statement.bindStringOrNull(4 + start, model.getClassworkStatusId());
    statement.bindStringOrNull(5 + start, model.getHomeWorkStatusId());
    statement.bindStringOrNull(6 + start, model.getSubjectName());
    statement.bindStringOrNull(7 + start, model.getWorkStartDate());
    statement.bindStringOrNull(8 + start, model.getOrderIndex());
    statement.bindStringOrNull(9 + start, model.getDivisionId());
    statement.bindStringOrNull(10 + start, model.getHomeWorkEndDate());
    statement.bindStringOrNull(11 + start, model.getOrgId());
    statement.bindStringOrNull(12 + start, model.getClassWork());
    statement.bindStringOrNull(13 + start, model.getHomeWork());
    statement.bindStringOrNull(14 + start, model.getClassDivisionName());
    statement.bindStringOrNull(15 + start, model.getClassworkId());
    statement.bindStringOrNull(16 + start, model.getOrgTitle());
    statement.bindStringOrNull(17 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpClassworkList model) {
    // Slots 1 to 18 follow the column list of getCompiledStatementQuery, where IdVal is
    // seventeenth.
    statement.bindStringOrNull(1, model.getClassId());
    statement.bindStringOrNull(2, model.getSubjectId());
    statement.bindLong(3, model.isSubmitHomework() ? 1 : 0);
    statement.bindStringOrNull(4, model.getClassworkStatusId());
    statement.bindStringOrNull(5, model.getHomeWorkStatusId());
    statement.bindStringOrNull(6, model.getSubjectName());
    statement.bindStringOrNull(7, model.getWorkStartDate());
    statement.bindStringOrNull(8, model.getOrderIndex());
    statement.bindStringOrNull(9, model.getDivisionId());
    statement.bindStringOrNull(10, model.getHomeWorkEndDate());
    statement.bindStringOrNull(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getClassWork());
    statement.bindStringOrNull(13, model.getHomeWork());
    statement.bindStringOrNull(14, model.getClassDivisionName());
    statement.bindStringOrNull(15, model.getClassworkId());
    statement.bindStringOrNull(16, model.getOrgTitle());
    statement.bindLong(17, model.getIdVal());
    statement.bindStringOrNull(18, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmpClassworkList model) {
    // Slots 1 to 18 fill the SET list of getUpdateStatementQuery in table column order, which also
    // rewrites IdVal with its own value.
    statement.bindStringOrNull(1, model.getClassId());
    statement.bindStringOrNull(2, model.getSubjectId());
    statement.bindLong(3, model.isSubmitHomework() ? 1 : 0);
    statement.bindStringOrNull(4, model.getClassworkStatusId());
    statement.bindStringOrNull(5, model.getHomeWorkStatusId());
    statement.bindStringOrNull(6, model.getSubjectName());
    statement.bindStringOrNull(7, model.getWorkStartDate());
    statement.bindStringOrNull(8, model.getOrderIndex());
    statement.bindStringOrNull(9, model.getDivisionId());
    statement.bindStringOrNull(10, model.getHomeWorkEndDate());
    statement.bindStringOrNull(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getClassWork());
    statement.bindStringOrNull(13, model.getHomeWork());
    statement.bindStringOrNull(14, model.getClassDivisionName());
    statement.bindStringOrNull(15, model.getClassworkId());
    statement.bindStringOrNull(16, model.getOrgTitle());
    statement.bindLong(17, model.getIdVal());
    statement.bindStringOrNull(18, model.getUserId());
    // Slot 19 is the WHERE placeholder, so the row changed is the one whose IdVal equals the
    // model's current key.
    statement.bindLong(19, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassworkList model) {
    // Fills the single placeholder of getDeleteStatementQuery, so deletion goes by key and ignores
    // every other field.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpClassworkList model) {
    // The OrDefault getters look columns up by name and fall back instead of failing, so a query
    // that selects only some columns still loads without error.
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    // An index of -1 means the result has no such column; that case and a SQL NULL both load as
    // false.
    int index_IsSubmitHomework = cursor.getColumnIndex("IsSubmitHomework");
    if (index_IsSubmitHomework != -1 && !cursor.isNull(index_IsSubmitHomework)) {
      model.setSubmitHomework(cursor.getBoolean(index_IsSubmitHomework));
    } else {
      model.setSubmitHomework(false);
    }
    model.setClassworkStatusId(cursor.getStringOrDefault("ClassworkStatusId"));
    model.setHomeWorkStatusId(cursor.getStringOrDefault("HomeWorkStatusId"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setHomeWorkEndDate(cursor.getStringOrDefault("HomeWorkEndDate"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassWork(cursor.getStringOrDefault("ClassWork"));
    model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
    model.setClassDivisionName(cursor.getStringOrDefault("ClassDivisionName"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    // Read by name, so its place after OrgTitle in the select list does not matter here.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(EmpClassworkList model, DatabaseWrapper wrapper) {
    // The key check comes first, so an unsaved model with IdVal 0 returns false without querying;
    // otherwise a count of rows matching the key decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(EmpClassworkList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpClassworkList model) {
    // The clause holds only the IdVal equality, so two rows with identical content but different
    // keys are different rows.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the statement run again on an existing database without error; only IdVal
    // and IsSubmitHomework are INTEGER, every other column is TEXT.
    return "CREATE TABLE IF NOT EXISTS `EmpClassworkList`(`ClassId` TEXT, `SubjectId` TEXT, `IsSubmitHomework` INTEGER, `ClassworkStatusId` TEXT, `HomeWorkStatusId` TEXT, `SubjectName` TEXT, `WorkStartDate` TEXT, `OrderIndex` TEXT, `DivisionId` TEXT, `HomeWorkEndDate` TEXT, `OrgId` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassDivisionName` TEXT, `ClassworkId` TEXT, `OrgTitle` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Names 17 columns without IdVal, matching bindToInsertStatement and bindToInsertValues.
    return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`IsSubmitHomework`,`ClassworkStatusId`,`HomeWorkStatusId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Names all 18 columns with IdVal seventeenth, matching the slot order used by
    // bindToStatement.
    return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`IsSubmitHomework`,`ClassworkStatusId`,`HomeWorkStatusId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`IdVal`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets all 18 columns and matches on IdVal, giving the 19 placeholders that
    // bindToUpdateStatement fills.
    return "UPDATE `EmpClassworkList` SET `ClassId`=?,`SubjectId`=?,`IsSubmitHomework`=?,`ClassworkStatusId`=?,`HomeWorkStatusId`=?,`SubjectName`=?,`WorkStartDate`=?,`OrderIndex`=?,`DivisionId`=?,`HomeWorkEndDate`=?,`OrgId`=?,`ClassWork`=?,`HomeWork`=?,`ClassDivisionName`=?,`ClassworkId`=?,`OrgTitle`=?,`IdVal`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, since IdVal is the primary key.
    return "DELETE FROM `EmpClassworkList` WHERE `IdVal`=?";
  }
}
