/*
 * Maps AssignTaskToMeTable objects to SQLite rows and back under DBFlow's ModelAdapter contract.
 * Static Property constants name the columns for typed queries. There are two INSERT shapes: one
 * without IdVal, so SQLite generates the key, and one with it. UPDATE and DELETE also carry the
 * key, and each bind method fills placeholders in its SQL's column order. loadFromCursor rebuilds
 * a model, and rows are identified by IdVal alone through getPrimaryConditionClause and exists.
 */
package com.bravonia.vedantapp.response.myTask;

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
 * DBFlow adapter for AssignTaskToMeTable. The key is the auto-increment column IdVal.
 */
public final class AssignTaskToMeTable_Table extends ModelAdapter<AssignTaskToMeTable> {
  /**
   * Key column handle typed Integer, matching the int field behind it.
   */
  public static final Property<Integer> IdVal = new Property<>(AssignTaskToMeTable.class, "IdVal");

  /**
   * The other constants each tie a column name to its field's type, Long or String, so where
   * clauses can be built with typed values.
   */
  public static final Property<Long> assignTaskId = new Property<>(AssignTaskToMeTable.class, "assignTaskId");

  public static final Property<String> assignedToCode = new Property<>(AssignTaskToMeTable.class, "assignedToCode");

  public static final Property<String> assignedToName = new Property<>(AssignTaskToMeTable.class, "assignedToName");

  public static final Property<Long> assignedToSourceId = new Property<>(AssignTaskToMeTable.class, "assignedToSourceId");

  public static final Property<String> assignedToSourceTypeId = new Property<>(AssignTaskToMeTable.class, "assignedToSourceTypeId");

  public static final Property<String> closed = new Property<>(AssignTaskToMeTable.class, "closed");

  public static final Property<String> completed = new Property<>(AssignTaskToMeTable.class, "completed");

  public static final Property<String> deleted = new Property<>(AssignTaskToMeTable.class, "deleted");

  public static final Property<String> dueDate = new Property<>(AssignTaskToMeTable.class, "dueDate");

  public static final Property<Long> orgId = new Property<>(AssignTaskToMeTable.class, "orgId");

  public static final Property<String> remark = new Property<>(AssignTaskToMeTable.class, "remark");

  public static final Property<String> startDate = new Property<>(AssignTaskToMeTable.class, "startDate");

  public static final Property<Long> orgGroupId = new Property<>(AssignTaskToMeTable.class, "orgGroupId");

  public static final Property<Long> userId = new Property<>(AssignTaskToMeTable.class, "userId");

  /**
   * Holds the fifteen columns in CREATE TABLE order; getAllColumnProperties returns this very
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,assignTaskId,assignedToCode,assignedToName,assignedToSourceId,assignedToSourceTypeId,closed,completed,deleted,dueDate,orgId,remark,startDate,orgGroupId,userId};

  /**
   * Passes the database definition on to ModelAdapter; apart from the static column constants, the
   * adapter holds no state.
   */
  public AssignTaskToMeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignTaskToMeTable> getModelClass() {
    return AssignTaskToMeTable.class;
  }

  @Override
  public final AssignTaskToMeTable newInstance() {
    return new AssignTaskToMeTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so a plain name and a quoted name both
    // match the backticked cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`assignTaskId`": {
        return assignTaskId;
      }
      case "`assignedToCode`": {
        return assignedToCode;
      }
      case "`assignedToName`": {
        return assignedToName;
      }
      case "`assignedToSourceId`": {
        return assignedToSourceId;
      }
      case "`assignedToSourceTypeId`": {
        return assignedToSourceTypeId;
      }
      case "`closed`": {
        return closed;
      }
      case "`completed`": {
        return completed;
      }
      case "`deleted`": {
        return deleted;
      }
      case "`dueDate`": {
        return dueDate;
      }
      case "`orgId`": {
        return orgId;
      }
      case "`remark`": {
        return remark;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`orgGroupId`": {
        return orgGroupId;
      }
      case "`userId`": {
        return userId;
      }
      // Unknown names, including ones that differ only in case, raise an IllegalArgumentException
      // instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AssignTaskToMeTable model, Number id) {
    // Takes the id SQLite produced for the new row and narrows it with intValue into the int key
    // field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignTaskToMeTable model) {
    // Returns 0 until the model has been inserted and given its key.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AssignTaskToMeTable> createSingleModelSaver() {
    // Returns DBFlow's auto-increment saver, which hands the generated row id to
    // updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<AssignTaskToMeTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignTaskToMeTable model) {
    // The key is left out so that SQLite assigns it. A long field that was never set goes in as 0,
    // while a null text field goes in as null.
    values.put("`assignTaskId`", model.getAssignTaskId());
    values.put("`assignedToCode`", model.getAssignedToCode());
    values.put("`assignedToName`", model.getAssignedToName());
    values.put("`assignedToSourceId`", model.getAssignedToSourceId());
    values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
    values.put("`closed`", model.getClosed());
    values.put("`completed`", model.getCompleted());
    values.put("`deleted`", model.getDeleted());
    values.put("`dueDate`", model.getDueDate());
    values.put("`orgId`", model.getOrgId());
    values.put("`remark`", model.getRemark());
    values.put("`startDate`", model.getStartDate());
    values.put("`orgGroupId`", model.getOrgGroupId());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignTaskToMeTable model) {
    // Adds IdVal and then the fourteen insert values, for fifteen entries in all.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskToMeTable model,
      int start) {
    // Offsets match getInsertStatementQuery when start is 0 (placeholders 1 to 14) and
    // getCompiledStatementQuery when start is 1 (placeholders 2 to 15, after the key).
    statement.bindLong(1 + start, model.getAssignTaskId());
    statement.bindStringOrNull(2 + start, model.getAssignedToCode());
    statement.bindStringOrNull(3 + start, model.getAssignedToName());
    statement.bindLong(4 + start, model.getAssignedToSourceId());
    statement.bindStringOrNull(5 + start, model.getAssignedToSourceTypeId());
    statement.bindStringOrNull(6 + start, model.getClosed());
    statement.bindStringOrNull(7 + start, model.getCompleted());
    statement.bindStringOrNull(8 + start, model.getDeleted());
    statement.bindStringOrNull(9 + start, model.getDueDate());
    statement.bindLong(10 + start, model.getOrgId());
    statement.bindStringOrNull(11 + start, model.getRemark());
    statement.bindStringOrNull(12 + start, model.getStartDate());
    statement.bindLong(13 + start, model.getOrgGroupId());
    statement.bindLong(14 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // The key takes placeholder 1, and the call below shifts the other fourteen values up by one
    // to fill 2 through 15.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // Binds slot 1 to the SET key, 2 to 15 to the other columns in table order, and 16 to the
    // WHERE key; the key is written back with its own value.
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.getAssignTaskId());
    statement.bindStringOrNull(3, model.getAssignedToCode());
    statement.bindStringOrNull(4, model.getAssignedToName());
    statement.bindLong(5, model.getAssignedToSourceId());
    statement.bindStringOrNull(6, model.getAssignedToSourceTypeId());
    statement.bindStringOrNull(7, model.getClosed());
    statement.bindStringOrNull(8, model.getCompleted());
    statement.bindStringOrNull(9, model.getDeleted());
    statement.bindStringOrNull(10, model.getDueDate());
    statement.bindLong(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getRemark());
    statement.bindStringOrNull(13, model.getStartDate());
    statement.bindLong(14, model.getOrgGroupId());
    statement.bindLong(15, model.getUserId());
    // Leaving this out would leave WHERE IdVal=NULL, which matches no row in SQLite, so nothing
    // would be updated.
    statement.bindLong(16, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // The delete query's only placeholder gets the key, so at most the one row with that IdVal
    // goes.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignTaskToMeTable model) {
    // Lookup is by column name, not position. The OrDefault getters give 0 or null when a column
    // is missing or holds NULL.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
    model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
    model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
    model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
    model.setAssignedToSourceTypeId(cursor.getStringOrDefault("assignedToSourceTypeId"));
    model.setClosed(cursor.getStringOrDefault("closed"));
    model.setCompleted(cursor.getStringOrDefault("completed"));
    model.setDeleted(cursor.getStringOrDefault("deleted"));
    model.setDueDate(cursor.getStringOrDefault("dueDate"));
    model.setOrgId(cursor.getLongOrDefault("orgId"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
    model.setUserId(cursor.getLongOrDefault("userId"));
  }

  @Override
  public final boolean exists(AssignTaskToMeTable model, DatabaseWrapper wrapper) {
    // Returns false without touching the database when IdVal is 0 or negative. Otherwise it runs a
    // count query on the key clause and reports whether any row matched.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignTaskToMeTable.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignTaskToMeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key column alone identifies a row; assignTaskId and the other columns play no part in
    // it.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an existing table and its data on later runs. AUTOINCREMENT keeps keys
    // from being reused after deletes. No other column has constraints.
    return "CREATE TABLE IF NOT EXISTS `AssignTaskToMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `assignTaskId` INTEGER, `assignedToCode` TEXT, `assignedToName` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` TEXT, `closed` TEXT, `completed` TEXT, `deleted` TEXT, `dueDate` TEXT, `orgId` INTEGER, `remark` TEXT, `startDate` TEXT, `orgGroupId` INTEGER, `userId` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`AssignTaskToMeTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Its sixteen placeholders line up one by one with bindToUpdateStatement, so a change to the
    // column order here must be made there as well.
    return "UPDATE `AssignTaskToMeTable` SET `IdVal`=?,`assignTaskId`=?,`assignedToCode`=?,`assignedToName`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`closed`=?,`completed`=?,`deleted`=?,`dueDate`=?,`orgId`=?,`remark`=?,`startDate`=?,`orgGroupId`=?,`userId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders, no IdVal; bound by bindToInsertStatement with start 0.
    return "INSERT INTO `AssignTaskToMeTable`(`assignTaskId`,`assignedToCode`,`assignedToName`,`assignedToSourceId`,`assignedToSourceTypeId`,`closed`,`completed`,`deleted`,`dueDate`,`orgId`,`remark`,`startDate`,`orgGroupId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders with the key first, bound by bindToStatement. An IdVal already in the
    // table makes this insert break the primary key constraint.
    return "INSERT INTO `AssignTaskToMeTable`(`IdVal`,`assignTaskId`,`assignedToCode`,`assignedToName`,`assignedToSourceId`,`assignedToSourceTypeId`,`closed`,`completed`,`deleted`,`dueDate`,`orgId`,`remark`,`startDate`,`orgGroupId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes at most one row, because the key is unique.
    return "DELETE FROM `AssignTaskToMeTable` WHERE `IdVal`=?";
  }
}
