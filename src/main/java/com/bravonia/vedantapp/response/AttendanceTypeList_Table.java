/*
 * Maps AttendanceTypeList objects to and from the SQLite table of the same name for DBFlow. The
 * static Property fields name each column for queries. The bind methods copy model values into
 * ContentValues or prepared statements in the same column order as the SQL strings returned at the
 * end. loadFromCursor runs the other way, and exists plus getPrimaryConditionClause locate a row
 * by IdVal alone. Placeholder positions in each bind method must stay aligned with the matching
 * SQL string.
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
 * DBFlow adapter for AttendanceTypeList. The key is the auto-increment column IdVal.
 */
public final class AttendanceTypeList_Table extends ModelAdapter<AttendanceTypeList> {
  public static final Property<Integer> IdVal = new Property<>(AttendanceTypeList.class, "IdVal");

  public static final Property<String> AttendanceTypeId = new Property<>(AttendanceTypeList.class, "AttendanceTypeId");

  public static final Property<String> AttendanceType = new Property<>(AttendanceTypeList.class, "AttendanceType");

  public static final Property<String> OrgId = new Property<>(AttendanceTypeList.class, "OrgId");

  /**
   * Same order as the columns in getCreationQuery; getAllColumnProperties hands out this shared
   * array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,AttendanceTypeId,AttendanceType,OrgId};

  public AttendanceTypeList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceTypeList> getModelClass() {
    return AttendanceTypeList.class;
  }

  @Override
  public final AttendanceTypeList newInstance() {
    return new AttendanceTypeList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks unless it is already quoted, so IdVal and `IdVal` reach the same
    // case; matching is case-sensitive, so idval falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceTypeId`": {
        return AttendanceTypeId;
      }
      case "`AttendanceType`": {
        return AttendanceType;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceTypeList model, Number id) {
    // Called with the row id produced by an insert; intValue narrows it to fit the int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceTypeList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AttendanceTypeList> createSingleModelSaver() {
    // This saver inserts the row and then stores the generated key on the model through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<AttendanceTypeList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceTypeList model) {
    // IdVal is left out so SQLite assigns it; bindToContentValues adds it when the full row is
    // needed.
    values.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    values.put("`AttendanceType`", model.getAttendanceType());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceTypeList model) {
    // Puts the key first, then reuses bindToInsertValues for the three text columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceTypeList model,
      int start) {
    // Indexes are shifted by start: with start 0 they fill the three placeholders of the insert
    // query, and with start 1, from bindToStatement, they land on 2 to 4.
    statement.bindStringOrNull(1 + start, model.getAttendanceTypeId());
    statement.bindStringOrNull(2 + start, model.getAttendanceType());
    statement.bindStringOrNull(3 + start, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceTypeList model) {
    // Position 1 takes IdVal, matching the four-column compiled insert query, so the other values
    // begin at 2.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceTypeList model) {
    // Five placeholders: IdVal at 1 for SET, the three text columns at 2 to 4, and IdVal again at
    // 5 for the WHERE clause.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getAttendanceTypeId());
    statement.bindStringOrNull(3, model.getAttendanceType());
    statement.bindStringOrNull(4, model.getOrgId());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceTypeList model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceTypeList model) {
    // Missing or null values fall back to the cursor defaults, so a row without IdVal loads with
    // key 0.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setAttendanceType(cursor.getStringOrDefault("AttendanceType"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(AttendanceTypeList model, DatabaseWrapper wrapper) {
    // The IdVal check runs first and short-circuits, so a model with key 0 or below reports false
    // without querying.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AttendanceTypeList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceTypeList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; all other columns are
    // nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `AttendanceTypeList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceTypeId` TEXT, `AttendanceType` TEXT, `OrgId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceTypeList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceTypeList` SET `IdVal`=?,`AttendanceTypeId`=?,`AttendanceType`=?,`OrgId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns the key; the three placeholders match bindToInsertStatement
    // with start 0.
    return "INSERT INTO `AttendanceTypeList`(`AttendanceTypeId`,`AttendanceType`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, matching bindToStatement, for inserting a row whose key is already set.
    return "INSERT INTO `AttendanceTypeList`(`IdVal`,`AttendanceTypeId`,`AttendanceType`,`OrgId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceTypeList` WHERE `IdVal`=?";
  }
}
