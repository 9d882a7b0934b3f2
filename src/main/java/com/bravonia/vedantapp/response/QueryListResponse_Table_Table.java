/*
 * Maps QueryListResponse_Table objects to and from an SQLite table of twelve TEXT columns keyed by
 * QueryId, using DBFlow's ModelAdapter contract. Static Property handles name each column, and
 * getProperty resolves a column name to its handle. The bind methods copy the model's getters into
 * ContentValues or into the ? slots of the insert, update and delete SQL returned further down, so
 * each bind order must match its SQL's column order. loadFromCursor fills a model's setters from
 * one result row, and exists and getPrimaryConditionClause locate a row by QueryId alone.
 */
package com.bravonia.vedantapp.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Keeps no instance fields of its own beyond the superclass, so its methods work only from their
 * arguments and the static column handles.
 */
public final class QueryListResponse_Table_Table extends ModelAdapter<QueryListResponse_Table> {
  /**
   * Each handle pairs the model class with one column name; getProperty returns these, and
   * getPrimaryConditionClause uses QueryId.eq to build the row lookup.
   */
  public static final Property<String> QueryCategoryId = new Property<String>(QueryListResponse_Table.class, "QueryCategoryId");

  public static final Property<String> CreatedDateTime = new Property<String>(QueryListResponse_Table.class, "CreatedDateTime");

  public static final Property<String> QueryId = new Property<String>(QueryListResponse_Table.class, "QueryId");

  public static final Property<String> StatusMaster = new Property<String>(QueryListResponse_Table.class, "StatusMaster");

  public static final Property<String> Remark = new Property<String>(QueryListResponse_Table.class, "Remark");

  public static final Property<String> Title = new Property<String>(QueryListResponse_Table.class, "Title");

  public static final Property<String> QueryCategoryMaster = new Property<String>(QueryListResponse_Table.class, "QueryCategoryMaster");

  public static final Property<String> IsUserView = new Property<String>(QueryListResponse_Table.class, "IsUserView");

  public static final Property<String> Login_UserId = new Property<String>(QueryListResponse_Table.class, "Login_UserId");

  public static final Property<String> StatusId = new Property<String>(QueryListResponse_Table.class, "StatusId");

  public static final Property<String> BatchId = new Property<String>(QueryListResponse_Table.class, "BatchId");

  public static final Property<String> QueryNumber = new Property<String>(QueryListResponse_Table.class, "QueryNumber");

  /**
   * Same twelve columns in the same order as getCompiledStatementQuery and getCreationQuery;
   * getAllColumnProperties hands out this shared array itself, so changing an element changes it
   * for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,CreatedDateTime,QueryId,StatusMaster,Remark,Title,QueryCategoryMaster,IsUserView,Login_UserId,StatusId,BatchId,QueryNumber};

  public QueryListResponse_Table_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<QueryListResponse_Table> getModelClass() {
    return QueryListResponse_Table.class;
  }

  @Override
  public final QueryListResponse_Table newInstance() {
    return new QueryListResponse_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "Title" and "`Title`" reach the same case;
    // matching is case-sensitive, so "title" or a column from another table throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }
      case "`CreatedDateTime`": {
        return CreatedDateTime;
      }
      case "`QueryId`": {
        return QueryId;
      }
      case "`StatusMaster`": {
        return StatusMaster;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`QueryCategoryMaster`": {
        return QueryCategoryMaster;
      }
      case "`IsUserView`": {
        return IsUserView;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      case "`StatusId`": {
        return StatusId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`QueryNumber`": {
        return QueryNumber;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, QueryListResponse_Table model) {
    // Keys carry backticks to match the quoted identifiers in the SQL strings; a null getter
    // result becomes an SQL NULL.
    contentValues.put("`QueryCategoryId`", model.getQueryCategoryId());
    contentValues.put("`CreatedDateTime`", model.getCreatedDateTime());
    contentValues.put("`QueryId`", model.getQueryId());
    contentValues.put("`StatusMaster`", model.getStatusMaster());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`Title`", model.getTitle());
    contentValues.put("`QueryCategoryMaster`", model.getQueryCategoryMaster());
    contentValues.put("`IsUserView`", model.getIsUserView());
    contentValues.put("`Login_UserId`", model.getLogin_UserId());
    contentValues.put("`StatusId`", model.getStatusId());
    contentValues.put("`BatchId`", model.getBatchId());
    contentValues.put("`QueryNumber`", model.getQueryNumber());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryListResponse_Table model,
      int start) {
    // Slots are offset by start so these values can follow values bound earlier; with start 0 they
    // fill slots 1 to 12 in INSERT column order, QueryCategoryId first and QueryNumber last, and
    // with start 3 they fill 4 to 15; a null getter result binds NULL.
    statement.bindStringOrNull(start + 1, model.getQueryCategoryId());
    statement.bindStringOrNull(start + 2, model.getCreatedDateTime());
    statement.bindStringOrNull(start + 3, model.getQueryId());
    statement.bindStringOrNull(start + 4, model.getStatusMaster());
    statement.bindStringOrNull(start + 5, model.getRemark());
    statement.bindStringOrNull(start + 6, model.getTitle());
    statement.bindStringOrNull(start + 7, model.getQueryCategoryMaster());
    statement.bindStringOrNull(start + 8, model.getIsUserView());
    statement.bindStringOrNull(start + 9, model.getLogin_UserId());
    statement.bindStringOrNull(start + 10, model.getStatusId());
    statement.bindStringOrNull(start + 11, model.getBatchId());
    statement.bindStringOrNull(start + 12, model.getQueryNumber());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryListResponse_Table model) {
    // Slots 1 to 12 follow the SET list of getUpdateStatementQuery column for column.
    statement.bindStringOrNull(1, model.getQueryCategoryId());
    statement.bindStringOrNull(2, model.getCreatedDateTime());
    statement.bindStringOrNull(3, model.getQueryId());
    statement.bindStringOrNull(4, model.getStatusMaster());
    statement.bindStringOrNull(5, model.getRemark());
    statement.bindStringOrNull(6, model.getTitle());
    statement.bindStringOrNull(7, model.getQueryCategoryMaster());
    statement.bindStringOrNull(8, model.getIsUserView());
    statement.bindStringOrNull(9, model.getLogin_UserId());
    statement.bindStringOrNull(10, model.getStatusId());
    statement.bindStringOrNull(11, model.getBatchId());
    statement.bindStringOrNull(12, model.getQueryNumber());
    // Slot 13 is the WHERE key: the row updated is the one whose QueryId equals the model's
    // current value, and slot 3 writes that same value back into QueryId.
    statement.bindStringOrNull(13, model.getQueryId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryListResponse_Table model) {
    // The only slot in getDeleteStatementQuery; a delete matches on QueryId alone, whatever the
    // other eleven fields hold.
    statement.bindStringOrNull(1, model.getQueryId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryListResponse_Table model) {
    // Columns are looked up by unquoted name; getStringOrDefault yields null for a column that is
    // absent from the cursor or holds NULL, so a row read with fewer columns leaves those fields
    // null.
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
    model.setQueryId(cursor.getStringOrDefault("QueryId"));
    model.setStatusMaster(cursor.getStringOrDefault("StatusMaster"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setQueryCategoryMaster(cursor.getStringOrDefault("QueryCategoryMaster"));
    model.setIsUserView(cursor.getStringOrDefault("IsUserView"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setStatusId(cursor.getStringOrDefault("StatusId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setQueryNumber(cursor.getStringOrDefault("QueryNumber"));
  }

  @Override
  public final boolean exists(QueryListResponse_Table model, DatabaseWrapper wrapper) {
    // Counts rows that match the key clause, and hasData is true when the count is above zero; a
    // model with QueryId "q7" is reported as existing only if a row keyed "q7" is present.
    return SQLite.selectCountOf()
    .from(QueryListResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryListResponse_Table model) {
    // The key is the single column QueryId, matching the PRIMARY KEY in getCreationQuery; Title,
    // StatusId and the rest play no part in finding a row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(QueryId.eq(model.getQueryId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryListResponse_Table`(`QueryCategoryId`,`CreatedDateTime`,`QueryId`,`StatusMaster`,`Remark`,`Title`,`QueryCategoryMaster`,`IsUserView`,`Login_UserId`,`StatusId`,`BatchId`,`QueryNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present, so adding or renaming a
    // column here does not change a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `QueryListResponse_Table`(`QueryCategoryId` TEXT, `CreatedDateTime` TEXT, `QueryId` TEXT, `StatusMaster` TEXT, `Remark` TEXT, `Title` TEXT, `QueryCategoryMaster` TEXT, `IsUserView` TEXT, `Login_UserId` TEXT, `StatusId` TEXT, `BatchId` TEXT, `QueryNumber` TEXT, PRIMARY KEY(`QueryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryListResponse_Table` WHERE `QueryId`=?";
  }

  @Override
  public final String getTableName() {
    return "`QueryListResponse_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen slots: twelve SET values bound by bindToUpdateStatement at 1 to 12, then QueryId at
    // 13.
    return "UPDATE `QueryListResponse_Table` SET `QueryCategoryId`=?,`CreatedDateTime`=?,`QueryId`=?,`StatusMaster`=?,`Remark`=?,`Title`=?,`QueryCategoryMaster`=?,`IsUserView`=?,`Login_UserId`=?,`StatusId`=?,`BatchId`=?,`QueryNumber`=? WHERE `QueryId`=?";
  }
}
