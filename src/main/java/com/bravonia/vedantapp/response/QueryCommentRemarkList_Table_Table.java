/*
 * Maps QueryCommentRemarkList_Table objects to and from an SQLite table of eight TEXT columns
 * keyed by QueryCommentId, using DBFlow's ModelAdapter contract. Static Property handles name each
 * column for query building, and getProperty turns a column name back into its handle. The bind
 * methods copy the model's getters into ContentValues or into the ? slots of the insert, update
 * and delete SQL returned further down, so each bind order must match its SQL's column order.
 * loadFromCursor works the other way, filling a model's setters from one result row, while exists
 * and getPrimaryConditionClause find a row by QueryCommentId alone.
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
 * Holds no instance fields of its own beyond what the superclass keeps, so every method works only
 * from its arguments and the static column handles.
 */
public final class QueryCommentRemarkList_Table_Table extends ModelAdapter<QueryCommentRemarkList_Table> {
  /**
   * Each handle pairs the model class with one column name; getProperty returns these, and
   * getPrimaryConditionClause builds its WHERE test from QueryCommentId.
   */
  public static final Property<String> QueryCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCreatedUserId");

  public static final Property<String> QueryCommentId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");

  public static final Property<String> CreatedDateTime = new Property<String>(QueryCommentRemarkList_Table.class, "CreatedDateTime");

  public static final Property<String> UserName = new Property<String>(QueryCommentRemarkList_Table.class, "UserName");

  public static final Property<String> QueryId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryId");

  public static final Property<String> Remark = new Property<String>(QueryCommentRemarkList_Table.class, "Remark");

  public static final Property<String> CommentCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "CommentCreatedUserId");

  public static final Property<String> Login_UserId = new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");

  /**
   * Same order as the column lists in getCompiledStatementQuery and getCreationQuery;
   * getAllColumnProperties returns this shared array itself, not a copy, so writing into it
   * changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCreatedUserId,QueryCommentId,CreatedDateTime,UserName,QueryId,Remark,CommentCreatedUserId,Login_UserId};

  public QueryCommentRemarkList_Table_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<QueryCommentRemarkList_Table> getModelClass() {
    return QueryCommentRemarkList_Table.class;
  }

  @Override
  public final QueryCommentRemarkList_Table newInstance() {
    return new QueryCommentRemarkList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "Remark" and "`Remark`" reach the same case;
    // the match is case-sensitive, so "remark" falls to the default and throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`QueryCreatedUserId`": {
        return QueryCreatedUserId;
      }
      case "`QueryCommentId`": {
        return QueryCommentId;
      }
      case "`CreatedDateTime`": {
        return CreatedDateTime;
      }
      case "`UserName`": {
        return UserName;
      }
      case "`QueryId`": {
        return QueryId;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`CommentCreatedUserId`": {
        return CommentCreatedUserId;
      }
      case "`Login_UserId`": {
        return Login_UserId;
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
  public final void bindToInsertValues(ContentValues contentValues, QueryCommentRemarkList_Table model) {
    // Keys carry backticks to match the quoted identifiers in the SQL strings; a null getter
    // result is stored as an SQL NULL.
    contentValues.put("`QueryCreatedUserId`", model.getQueryCreatedUserId());
    contentValues.put("`QueryCommentId`", model.getQueryCommentId());
    contentValues.put("`CreatedDateTime`", model.getCreatedDateTime());
    contentValues.put("`UserName`", model.getUserName());
    contentValues.put("`QueryId`", model.getQueryId());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
    contentValues.put("`Login_UserId`", model.getLogin_UserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model,
      int start) {
    // Slots are offset by start so these eight values can follow values bound earlier; with start
    // 0 they fill slots 1 to 8 in INSERT column order, QueryCreatedUserId first and Login_UserId
    // last, and a null getter result binds NULL.
    statement.bindStringOrNull(start + 1, model.getQueryCreatedUserId());
    statement.bindStringOrNull(start + 2, model.getQueryCommentId());
    statement.bindStringOrNull(start + 3, model.getCreatedDateTime());
    statement.bindStringOrNull(start + 4, model.getUserName());
    statement.bindStringOrNull(start + 5, model.getQueryId());
    statement.bindStringOrNull(start + 6, model.getRemark());
    statement.bindStringOrNull(start + 7, model.getCommentCreatedUserId());
    statement.bindStringOrNull(start + 8, model.getLogin_UserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {
    // Slots 1 to 8 fill the SET list of getUpdateStatementQuery in its column order.
    statement.bindStringOrNull(1, model.getQueryCreatedUserId());
    statement.bindStringOrNull(2, model.getQueryCommentId());
    statement.bindStringOrNull(3, model.getCreatedDateTime());
    statement.bindStringOrNull(4, model.getUserName());
    statement.bindStringOrNull(5, model.getQueryId());
    statement.bindStringOrNull(6, model.getRemark());
    statement.bindStringOrNull(7, model.getCommentCreatedUserId());
    statement.bindStringOrNull(8, model.getLogin_UserId());
    // The key is bound again for the WHERE slot, so the row changed is the one whose
    // QueryCommentId equals the model's current value, and SET writes that same value back.
    statement.bindStringOrNull(9, model.getQueryCommentId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {
    // The one slot in getDeleteStatementQuery; rows are removed by QueryCommentId alone, whatever
    // the other fields hold.
    statement.bindStringOrNull(1, model.getQueryCommentId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryCommentRemarkList_Table model) {
    // Columns are looked up by unquoted name; getStringOrDefault gives null when a column is
    // absent from the cursor or holds NULL, so a row read with fewer columns leaves the other
    // fields null.
    model.setQueryCreatedUserId(cursor.getStringOrDefault("QueryCreatedUserId"));
    model.setQueryCommentId(cursor.getStringOrDefault("QueryCommentId"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
    model.setUserName(cursor.getStringOrDefault("UserName"));
    model.setQueryId(cursor.getStringOrDefault("QueryId"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(QueryCommentRemarkList_Table model, DatabaseWrapper wrapper) {
    // Counts rows matching the key clause, and hasData is true when that count is above zero; for
    // a model with QueryCommentId "c1" it checks for a row keyed "c1".
    return SQLite.selectCountOf()
    .from(QueryCommentRemarkList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryCommentRemarkList_Table model) {
    // The key is the single column QueryCommentId, matching the PRIMARY KEY in getCreationQuery;
    // the other seven fields play no part in finding a row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(QueryCommentId.eq(model.getQueryCommentId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCreatedUserId`,`QueryCommentId`,`CreatedDateTime`,`UserName`,`QueryId`,`Remark`,`CommentCreatedUserId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table already exists, so editing the column list
    // here does not alter a table already on the device.
    return "CREATE TABLE IF NOT EXISTS `QueryCommentRemarkList_Table`(`QueryCreatedUserId` TEXT, `QueryCommentId` TEXT, `CreatedDateTime` TEXT, `UserName` TEXT, `QueryId` TEXT, `Remark` TEXT, `CommentCreatedUserId` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCommentId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryCommentRemarkList_Table` WHERE `QueryCommentId`=?";
  }

  @Override
  public final String getTableName() {
    return "`QueryCommentRemarkList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine slots: the eight SET values that bindToUpdateStatement binds at 1 to 8, then the key at
    // 9.
    return "UPDATE `QueryCommentRemarkList_Table` SET `QueryCreatedUserId`=?,`QueryCommentId`=?,`CreatedDateTime`=?,`UserName`=?,`QueryId`=?,`Remark`=?,`CommentCreatedUserId`=?,`Login_UserId`=? WHERE `QueryCommentId`=?";
  }
}
