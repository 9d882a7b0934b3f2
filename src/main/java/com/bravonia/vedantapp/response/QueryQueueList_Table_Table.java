/*
 * Maps QueryQueueList_Table objects to and from a SQLite table through a DBFlow ModelAdapter. The
 * table has fifteen TEXT columns, one per model field, and is keyed on QueryId. The static
 * Property objects name the columns for typed queries, and getProperty finds them by name. The
 * bind methods fill the ? placeholders of the INSERT, UPDATE and DELETE strings returned further
 * down, and loadFromCursor copies a result row back through the model's setters. All positional
 * code shares one column order, from QueryCategoryId first to QueryNumber fifteenth, so a column
 * added or moved must be changed in the array, every bind and the SQL strings together.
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

public final class QueryQueueList_Table_Table extends ModelAdapter<QueryQueueList_Table> {
  /**
   * Each Property names one column; this is the form in which queries such as
   * getPrimaryConditionClause compare it.
   */
  public static final Property<String> QueryCategoryId = new Property<>(QueryQueueList_Table.class, "QueryCategoryId");

  public static final Property<String> SourceName = new Property<>(QueryQueueList_Table.class, "SourceName");

  public static final Property<String> QueryCreatedDateTime = new Property<>(QueryQueueList_Table.class, "QueryCreatedDateTime");

  public static final Property<String> QueryTitle = new Property<>(QueryQueueList_Table.class, "QueryTitle");

  public static final Property<String> SourceType = new Property<>(QueryQueueList_Table.class, "SourceType");

  public static final Property<String> ClasDivOrDept = new Property<>(QueryQueueList_Table.class, "ClasDivOrDept");

  public static final Property<String> QueryStatus = new Property<>(QueryQueueList_Table.class, "QueryStatus");

  public static final Property<String> QueryStatusId = new Property<>(QueryQueueList_Table.class, "QueryStatusId");

  public static final Property<String> QueryId = new Property<>(QueryQueueList_Table.class, "QueryId");

  public static final Property<String> QueryRemark = new Property<>(QueryQueueList_Table.class, "QueryRemark");

  public static final Property<String> OrgTitle = new Property<>(QueryQueueList_Table.class, "OrgTitle");

  public static final Property<String> QueryCategoryTitle = new Property<>(QueryQueueList_Table.class, "QueryCategoryTitle");

  public static final Property<String> Login_UserId = new Property<>(QueryQueueList_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<>(QueryQueueList_Table.class, "BatchId");

  public static final Property<String> QueryNumber = new Property<>(QueryQueueList_Table.class, "QueryNumber");

  /**
   * The array order is the column order of the INSERT and UPDATE strings and of the positional
   * binds, and getAllColumnProperties returns this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,SourceName,QueryCreatedDateTime,QueryTitle,SourceType,ClasDivOrDept,QueryStatus,QueryStatusId,QueryId,QueryRemark,OrgTitle,QueryCategoryTitle,Login_UserId,BatchId,QueryNumber};

  public QueryQueueList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryQueueList_Table> getModelClass() {
    return QueryQueueList_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`QueryQueueList_Table`";
  }

  @Override
  public final QueryQueueList_Table newInstance() {
    return new QueryQueueList_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // The name goes through QueryBuilder.quoteIfNeeded so it can be compared with the
    // backtick-quoted labels. A name outside these fifteen columns raises IllegalArgumentException
    // instead of returning null.
    final String $ = QueryBuilder.quoteIfNeeded(name);
    switch($) {
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }
      case "`SourceName`": {
        return SourceName;
      }
      case "`QueryCreatedDateTime`": {
        return QueryCreatedDateTime;
      }
      case "`QueryTitle`": {
        return QueryTitle;
      }
      case "`SourceType`": {
        return SourceType;
      }
      case "`ClasDivOrDept`": {
        return ClasDivOrDept;
      }
      case "`QueryStatus`": {
        return QueryStatus;
      }
      case "`QueryStatusId`": {
        return QueryStatusId;
      }
      case "`QueryId`": {
        return QueryId;
      }
      case "`QueryRemark`": {
        return QueryRemark;
      }
      case "`OrgTitle`": {
        return OrgTitle;
      }
      case "`QueryCategoryTitle`": {
        return QueryCategoryTitle;
      }
      case "`Login_UserId`": {
        return Login_UserId;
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
  public final void bindToInsertValues(ContentValues contentValues, QueryQueueList_Table model) {
    // The keys carry backticks to match the quoted column names in the SQL strings. Every value is
    // a String, so each put stores text or null.
    contentValues.put("`QueryCategoryId`", model.getQueryCategoryId()); 
    contentValues.put("`SourceName`", model.getSourceName()); 
    contentValues.put("`QueryCreatedDateTime`", model.getQueryCreatedDateTime()); 
    contentValues.put("`QueryTitle`", model.getQueryTitle()); 
    contentValues.put("`SourceType`", model.getSourceType()); 
    contentValues.put("`ClasDivOrDept`", model.getClasDivOrDept()); 
    contentValues.put("`QueryStatus`", model.getQueryStatus()); 
    contentValues.put("`QueryStatusId`", model.getQueryStatusId()); 
    contentValues.put("`QueryId`", model.getQueryId()); 
    contentValues.put("`QueryRemark`", model.getQueryRemark()); 
    contentValues.put("`OrgTitle`", model.getOrgTitle()); 
    contentValues.put("`QueryCategoryTitle`", model.getQueryCategoryTitle()); 
    contentValues.put("`Login_UserId`", model.getLogin_UserId()); 
    contentValues.put("`BatchId`", model.getBatchId()); 
    contentValues.put("`QueryNumber`", model.getQueryNumber()); 
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryQueueList_Table model,
      int start) {
    // Positions count from 1 and are shifted by start. With start 0, QueryCategoryId binds to 1,
    // QueryId to 9 and QueryNumber to 15, which are the places of those columns in
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getQueryCategoryId()); 
    statement.bindStringOrNull(2 + start, model.getSourceName()); 
    statement.bindStringOrNull(3 + start, model.getQueryCreatedDateTime()); 
    statement.bindStringOrNull(4 + start, model.getQueryTitle()); 
    statement.bindStringOrNull(5 + start, model.getSourceType()); 
    statement.bindStringOrNull(6 + start, model.getClasDivOrDept()); 
    statement.bindStringOrNull(7 + start, model.getQueryStatus()); 
    statement.bindStringOrNull(8 + start, model.getQueryStatusId()); 
    statement.bindStringOrNull(9 + start, model.getQueryId()); 
    statement.bindStringOrNull(10 + start, model.getQueryRemark()); 
    statement.bindStringOrNull(11 + start, model.getOrgTitle()); 
    statement.bindStringOrNull(12 + start, model.getQueryCategoryTitle()); 
    statement.bindStringOrNull(13 + start, model.getLogin_UserId()); 
    statement.bindStringOrNull(14 + start, model.getBatchId()); 
    statement.bindStringOrNull(15 + start, model.getQueryNumber()); 
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryQueueList_Table model) {
    // Positions 1 to 15 are the SET list of getUpdateStatementQuery, in column order.
    statement.bindStringOrNull(1, model.getQueryCategoryId()); 
    statement.bindStringOrNull(2, model.getSourceName()); 
    statement.bindStringOrNull(3, model.getQueryCreatedDateTime()); 
    statement.bindStringOrNull(4, model.getQueryTitle()); 
    statement.bindStringOrNull(5, model.getSourceType()); 
    statement.bindStringOrNull(6, model.getClasDivOrDept()); 
    statement.bindStringOrNull(7, model.getQueryStatus()); 
    statement.bindStringOrNull(8, model.getQueryStatusId()); 
    statement.bindStringOrNull(9, model.getQueryId()); 
    statement.bindStringOrNull(10, model.getQueryRemark()); 
    statement.bindStringOrNull(11, model.getOrgTitle()); 
    statement.bindStringOrNull(12, model.getQueryCategoryTitle()); 
    statement.bindStringOrNull(13, model.getLogin_UserId()); 
    statement.bindStringOrNull(14, model.getBatchId()); 
    statement.bindStringOrNull(15, model.getQueryNumber()); 
    // Position 16 is the WHERE key. It is the model's current QueryId, the same value written at
    // position 9, so the update targets the row with that id and leaves its key as it was. A model
    // whose QueryId was changed matches the row under the new id.
    statement.bindStringOrNull(16, model.getQueryId()); 
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryQueueList_Table model) {
    // Binds the single WHERE placeholder of getDeleteStatementQuery, so only the row whose QueryId
    // equals the model's is removed.
    statement.bindStringOrNull(1, model.getQueryId()); 
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryQueueList_Table model) {
    // Columns are found by bare name and set through the setters, in the same order as the binds.
    // Every column is read with getStringOrDefault, so the whole row comes back as text.
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    model.setSourceName(cursor.getStringOrDefault("SourceName"));
    model.setQueryCreatedDateTime(cursor.getStringOrDefault("QueryCreatedDateTime"));
    model.setQueryTitle(cursor.getStringOrDefault("QueryTitle"));
    model.setSourceType(cursor.getStringOrDefault("SourceType"));
    model.setClasDivOrDept(cursor.getStringOrDefault("ClasDivOrDept"));
    model.setQueryStatus(cursor.getStringOrDefault("QueryStatus"));
    model.setQueryStatusId(cursor.getStringOrDefault("QueryStatusId"));
    model.setQueryId(cursor.getStringOrDefault("QueryId"));
    model.setQueryRemark(cursor.getStringOrDefault("QueryRemark"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setQueryCategoryTitle(cursor.getStringOrDefault("QueryCategoryTitle"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setQueryNumber(cursor.getStringOrDefault("QueryNumber"));
  }

  @Override
  public final boolean exists(QueryQueueList_Table model, DatabaseWrapper wrapper) {
    // Runs a count query filtered by getPrimaryConditionClause; hasData makes the result true when
    // at least one row has the model's QueryId.
    return SQLite.selectCountOf()
    .from(QueryQueueList_Table.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryQueueList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only QueryId is compared, matching the PRIMARY KEY in getCreationQuery, so the other
    // fourteen columns do not affect exists.
    clause.and(QueryId.eq(model.getQueryId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryQueueList_Table`(`QueryCategoryId`,`SourceName`,`QueryCreatedDateTime`,`QueryTitle`,`SourceType`,`ClasDivOrDept`,`QueryStatus`,`QueryStatusId`,`QueryId`,`QueryRemark`,`OrgTitle`,`QueryCategoryTitle`,`Login_UserId`,`BatchId`,`QueryNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this do nothing when the table is already there, so an existing table
    // keeps its old columns.
    return "CREATE TABLE IF NOT EXISTS `QueryQueueList_Table`(`QueryCategoryId` TEXT, `SourceName` TEXT, `QueryCreatedDateTime` TEXT, `QueryTitle` TEXT, `SourceType` TEXT, `ClasDivOrDept` TEXT, `QueryStatus` TEXT, `QueryStatusId` TEXT, `QueryId` TEXT, `QueryRemark` TEXT, `OrgTitle` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, `QueryNumber` TEXT, PRIMARY KEY(`QueryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryQueueList_Table` WHERE `QueryId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The sixteenth ? is the WHERE key, which bindToUpdateStatement binds last.
    return "UPDATE `QueryQueueList_Table` SET `QueryCategoryId`=?,`SourceName`=?,`QueryCreatedDateTime`=?,`QueryTitle`=?,`SourceType`=?,`ClasDivOrDept`=?,`QueryStatus`=?,`QueryStatusId`=?,`QueryId`=?,`QueryRemark`=?,`OrgTitle`=?,`QueryCategoryTitle`=?,`Login_UserId`=?,`BatchId`=?,`QueryNumber`=? WHERE `QueryId`=?";
  }
}
