/*
 * Maps AppPermission_Table objects to and from SQLite rows for DBFlow. Each query string has a
 * binder that fills its placeholders in the same column order, so adding a column means changing
 * the Property list, the queries, every binder and loadFromCursor together. Inserts leave IdVal
 * out so AUTOINCREMENT picks the key, which returns to the model through updateAutoIncrement;
 * updates, deletes and exists find the row by IdVal alone.
 */
package com.bravonia.vedantapp.response.appPermission;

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
 * DBFlow adapter for AppPermission_Table. The key is the auto-increment column IdVal.
 */
public final class AppPermission_Table_Table extends ModelAdapter<AppPermission_Table> {
  /**
   * Typed column handles let query code write conditions such as TaskId.eq(id); getProperty
   * returns these same instances.
   */
  public static final Property<Integer> IdVal = new Property<>(AppPermission_Table.class, "IdVal");

  public static final Property<Long> UserId = new Property<>(AppPermission_Table.class, "UserId");

  public static final Property<Long> TaskId = new Property<>(AppPermission_Table.class, "TaskId");

  public static final Property<Integer> Create = new Property<>(AppPermission_Table.class, "Create");

  public static final Property<Integer> Read = new Property<>(AppPermission_Table.class, "Read");

  public static final Property<Integer> Update = new Property<>(AppPermission_Table.class, "Update");

  public static final Property<Integer> Delete = new Property<>(AppPermission_Table.class, "Delete");

  public static final Property<Integer> Search = new Property<>(AppPermission_Table.class, "Search");

  public static final Property<Integer> Print = new Property<>(AppPermission_Table.class, "Print");

  public static final Property<Integer> Execute = new Property<>(AppPermission_Table.class, "Execute");

  /**
   * All ten columns, key first, in the order the creation query declares them;
   * getAllColumnProperties hands out this array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,TaskId,Create,Read,Update,Delete,Search,Print,Execute};

  /**
   * The DatabaseDefinition ties this adapter to the database that holds the table.
   */
  public AppPermission_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AppPermission_Table> getModelClass() {
    return AppPermission_Table.class;
  }

  @Override
  public final AppPermission_Table newInstance() {
    return new AppPermission_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, e.g. UserId becomes `UserId`, so quoted and bare names reach the
    // same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive: userid, or a column of another table, falls to the
    // default and throws.
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`TaskId`": {
        return TaskId;
      }
      case "`Create`": {
        return Create;
      }
      case "`Read`": {
        return Read;
      }
      case "`Update`": {
        return Update;
      }
      case "`Delete`": {
        return Delete;
      }
      case "`Search`": {
        return Search;
      }
      case "`Print`": {
        return Print;
      }
      case "`Execute`": {
        return Execute;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AppPermission_Table model, Number id) {
    // Receives the key SQLite generated for an insert; intValue narrows the Number to the int that
    // IdVal holds.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AppPermission_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AppPermission_Table> createSingleModelSaver() {
    // The auto-increment saver pairs with the key-less insert query and updateAutoIncrement so
    // IdVal is set on the model after an insert.
    return new AutoIncrementModelSaver<AppPermission_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppPermission_Table model) {
    // Puts every column except IdVal, so an insert built from these values lets SQLite choose the
    // key.
    values.put("`UserId`", model.getUserId());
    values.put("`TaskId`", model.getTaskId());
    values.put("`Create`", model.getCreate());
    values.put("`Read`", model.getRead());
    values.put("`Update`", model.getUpdate());
    values.put("`Delete`", model.getDelete());
    values.put("`Search`", model.getSearch());
    values.put("`Print`", model.getPrint());
    values.put("`Execute`", model.getExecute());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AppPermission_Table model) {
    // Key first, then the nine insert values, covering all ten columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppPermission_Table model,
      int start) {
    // Indexes are 1-based and shifted by start: with start 0, UserId fills the first ? of
    // getInsertStatementQuery and Execute the ninth.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getTaskId());
    // The int fields are widened to long for binding, as SQLite stores INTEGER values as 64-bit.
    statement.bindLong(3 + start, model.getCreate());
    statement.bindLong(4 + start, model.getRead());
    statement.bindLong(5 + start, model.getUpdate());
    statement.bindLong(6 + start, model.getDelete());
    statement.bindLong(7 + start, model.getSearch());
    statement.bindLong(8 + start, model.getPrint());
    statement.bindLong(9 + start, model.getExecute());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AppPermission_Table model) {
    // The key takes slot 1 of getCompiledStatementQuery, so start 1 moves UserId to slot 2 and
    // Execute to slot 10.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AppPermission_Table model) {
    // Slots 1 to 10 fill the SET list in column order, rewriting IdVal with its own value.
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.getUserId());
    statement.bindLong(3, model.getTaskId());
    statement.bindLong(4, model.getCreate());
    statement.bindLong(5, model.getRead());
    statement.bindLong(6, model.getUpdate());
    statement.bindLong(7, model.getDelete());
    statement.bindLong(8, model.getSearch());
    statement.bindLong(9, model.getPrint());
    statement.bindLong(10, model.getExecute());
    // Slot 11 is the WHERE key, so the row overwritten is the one whose IdVal the model already
    // holds.
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AppPermission_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AppPermission_Table model) {
    // Columns are read by name, not position; a missing or NULL column gives 0 through the
    // OrDefault getters.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setTaskId(cursor.getLongOrDefault("TaskId"));
    model.setCreate(cursor.getIntOrDefault("Create"));
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setUpdate(cursor.getIntOrDefault("Update"));
    model.setDelete(cursor.getIntOrDefault("Delete"));
    model.setSearch(cursor.getIntOrDefault("Search"));
    model.setPrint(cursor.getIntOrDefault("Print"));
    model.setExecute(cursor.getIntOrDefault("Execute"));
  }

  @Override
  public final boolean exists(AppPermission_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or below returns false without a query; a positive key runs a COUNT on that key
    // and is true only when a row matches.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AppPermission_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AppPermission_Table model) {
    // One condition, IdVal equal to the model's key; with IdVal 5 it selects only row 5, since
    // IdVal is the primary key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched. Backticks let SQL keywords such as Create,
    // Update and Delete serve as column names.
    return "CREATE TABLE IF NOT EXISTS `AppPermission_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `TaskId` INTEGER, `Create` INTEGER, `Read` INTEGER, `Update` INTEGER, `Delete` INTEGER, `Search` INTEGER, `Print` INTEGER, `Execute` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`AppPermission_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Its 11 placeholders are filled by bindToUpdateStatement in this order, the last one being
    // the key.
    return "UPDATE `AppPermission_Table` SET `IdVal`=?,`UserId`=?,`TaskId`=?,`Create`=?,`Read`=?,`Update`=?,`Delete`=?,`Search`=?,`Print`=?,`Execute`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders without IdVal, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with IdVal written explicitly, bound by bindToStatement; a key already in
    // the table makes this insert fail on the primary key.
    return "INSERT INTO `AppPermission_Table`(`IdVal`,`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AppPermission_Table` WHERE `IdVal`=?";
  }
}
