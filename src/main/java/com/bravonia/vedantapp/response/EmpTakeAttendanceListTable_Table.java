/*
 * Maps EmpTakeAttendanceListTable objects to and from the SQLite table of the same name for
 * DBFlow. The static Property fields name the nine columns for query building. The bind methods
 * copy model getters into statement placeholders, whose order must track the SQL strings at the
 * end of the class, and loadFromCursor copies columns back through the setters. New rows go
 * through AutoIncrementModelSaver, which passes the assigned id to updateAutoIncrement. Update,
 * delete and exists all match on IdVal alone, and every other column is TEXT bound as a string or
 * null.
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

/**
 * DBFlow adapter for EmpTakeAttendanceListTable. The key is the auto-increment column IdVal.
 */
public final class EmpTakeAttendanceListTable_Table extends ModelAdapter<EmpTakeAttendanceListTable> {
  public static final Property<Integer> IdVal = new Property<>(EmpTakeAttendanceListTable.class, "IdVal");

  public static final Property<String> UserId = new Property<>(EmpTakeAttendanceListTable.class, "UserId");

  public static final Property<String> ClassId = new Property<>(EmpTakeAttendanceListTable.class, "ClassId");

  public static final Property<String> DivisionId = new Property<>(EmpTakeAttendanceListTable.class, "DivisionId");

  public static final Property<String> OrgId = new Property<>(EmpTakeAttendanceListTable.class, "OrgId");

  public static final Property<String> ClassDivision = new Property<>(EmpTakeAttendanceListTable.class, "ClassDivision");

  public static final Property<String> OrganizationName = new Property<>(EmpTakeAttendanceListTable.class, "OrganizationName");

  public static final Property<String> WorkStartDate = new Property<>(EmpTakeAttendanceListTable.class, "WorkStartDate");

  public static final Property<String> IsTakeAttendance = new Property<>(EmpTakeAttendanceListTable.class, "IsTakeAttendance");

  /**
   * The order matches the column order of getCreationQuery and getCompiledStatementQuery; keep all
   * three in step when adding a column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,ClassId,DivisionId,OrgId,ClassDivision,OrganizationName,WorkStartDate,IsTakeAttendance};

  public EmpTakeAttendanceListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpTakeAttendanceListTable> getModelClass() {
    return EmpTakeAttendanceListTable.class;
  }

  @Override
  public final EmpTakeAttendanceListTable newInstance() {
    return new EmpTakeAttendanceListTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare name is wrapped in backticks, so "UserId" and "`UserId`" hit the same case; the match
    // is case-sensitive, so "userid" falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassDivision`": {
        return ClassDivision;
      }
      case "`OrganizationName`": {
        return OrganizationName;
      }
      case "`WorkStartDate`": {
        return WorkStartDate;
      }
      case "`IsTakeAttendance`": {
        return IsTakeAttendance;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpTakeAttendanceListTable model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue narrows that number to the int key
    // the model holds.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpTakeAttendanceListTable model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpTakeAttendanceListTable> createSingleModelSaver() {
    // This saver works with the two INSERT forms: the form without IdVal lets SQLite pick the key,
    // which is then written back through updateAutoIncrement.
    return new AutoIncrementModelSaver<EmpTakeAttendanceListTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpTakeAttendanceListTable model) {
    // IdVal is left out so SQLite chooses the key; bindToContentValues adds it when the full row
    // is needed.
    values.put("`UserId`", model.getUserId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassDivision`", model.getClassDivision());
    values.put("`OrganizationName`", model.getOrganizationName());
    values.put("`WorkStartDate`", model.getWorkStartDate());
    values.put("`IsTakeAttendance`", model.getIsTakeAttendance());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpTakeAttendanceListTable model) {
    // Puts the key first and then reuses the eight insert columns, giving all nine columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model,
      int start) {
    // Placeholders are 1-based and shifted by start: with start 0, UserId fills ?1 of
    // getInsertStatementQuery; with start 1, passed from bindToStatement, it fills ?2 of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getClassId());
    statement.bindStringOrNull(3 + start, model.getDivisionId());
    statement.bindStringOrNull(4 + start, model.getOrgId());
    statement.bindStringOrNull(5 + start, model.getClassDivision());
    statement.bindStringOrNull(6 + start, model.getOrganizationName());
    statement.bindStringOrNull(7 + start, model.getWorkStartDate());
    statement.bindStringOrNull(8 + start, model.getIsTakeAttendance());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model) {
    // IdVal takes slot 1 of the compiled insert, which is why the remaining columns are bound with
    // start 1.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model) {
    // Slots 1 to 9 are the SET list and slot 10 is the WHERE. IdVal is bound to both, so an update
    // rewrites the key with its current value and targets that same row.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getClassId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindStringOrNull(6, model.getClassDivision());
    statement.bindStringOrNull(7, model.getOrganizationName());
    statement.bindStringOrNull(8, model.getWorkStartDate());
    statement.bindStringOrNull(9, model.getIsTakeAttendance());
    statement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model) {
    // This fills the only placeholder of getDeleteStatementQuery, so exactly the row with this key
    // is removed.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpTakeAttendanceListTable model) {
    // A NULL or absent column gives 0 for IdVal and null for the strings, so a row read without
    // IdVal looks unsaved to exists.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassDivision(cursor.getStringOrDefault("ClassDivision"));
    model.setOrganizationName(cursor.getStringOrDefault("OrganizationName"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    model.setIsTakeAttendance(cursor.getStringOrDefault("IsTakeAttendance"));
  }

  @Override
  public final boolean exists(EmpTakeAttendanceListTable model, DatabaseWrapper wrapper) {
    // The database is skipped when IdVal is 0 or below; a fresh model with IdVal 0 returns false
    // at once. Otherwise a COUNT query runs with the key clause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpTakeAttendanceListTable.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpTakeAttendanceListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op, so a changed column list here does not alter
    // a table that already exists. IsTakeAttendance is declared TEXT and bound as a string.
    return "CREATE TABLE IF NOT EXISTS `EmpTakeAttendanceListTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `OrgId` TEXT, `ClassDivision` TEXT, `OrganizationName` TEXT, `WorkStartDate` TEXT, `IsTakeAttendance` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmpTakeAttendanceListTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: nine in SET and the key again in WHERE, filled by bindToUpdateStatement in
    // that order.
    return "UPDATE `EmpTakeAttendanceListTable` SET `IdVal`=?,`UserId`=?,`ClassId`=?,`DivisionId`=?,`OrgId`=?,`ClassDivision`=?,`OrganizationName`=?,`WorkStartDate`=?,`IsTakeAttendance`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders and no IdVal; this pairs with bindToInsertStatement at start 0.
    return "INSERT INTO `EmpTakeAttendanceListTable`(`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`WorkStartDate`,`IsTakeAttendance`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with IdVal first; this pairs with bindToStatement.
    return "INSERT INTO `EmpTakeAttendanceListTable`(`IdVal`,`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`WorkStartDate`,`IsTakeAttendance`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpTakeAttendanceListTable` WHERE `IdVal`=?";
  }
}
