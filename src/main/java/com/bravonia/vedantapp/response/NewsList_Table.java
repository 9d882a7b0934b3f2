/*
 * Maps NewsList objects to the SQLite table NewsList for DBFlow: it names the columns, builds the
 * SQL strings, binds a model's values into them, and copies cursor rows back into models. IdVal is
 * the only key, and insert, update, delete and existence checks all find a row by it. When IdVal
 * is 0, the auto-increment saver inserts through getInsertStatementQuery, which leaves the key out
 * so SQLite assigns it, and then stores the new key back with updateAutoIncrement. Each bind
 * method must list columns in the same order as its matching query string, or values land in the
 * wrong columns.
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
 * DBFlow adapter for NewsList. The key is the auto-increment column IdVal.
 */
public final class NewsList_Table extends ModelAdapter<NewsList> {
  /**
   * Typed column handles for building queries, for example NewsList_Table.Title.eq(value); each
   * one is named after the unquoted column.
   */
  public static final Property<Integer> IdVal = new Property<>(NewsList.class, "IdVal");

  public static final Property<String> NewsId = new Property<>(NewsList.class, "NewsId");

  public static final Property<String> Title = new Property<>(NewsList.class, "Title");

  public static final Property<String> NewsRemark = new Property<>(NewsList.class, "NewsRemark");

  public static final Property<String> NewsCreatedDateTime = new Property<>(NewsList.class, "NewsCreatedDateTime");

  public static final Property<String> NewsCreatedUserName = new Property<>(NewsList.class, "NewsCreatedUserName");

  public static final Property<String> OrgId = new Property<>(NewsList.class, "OrgId");

  public static final Property<String> OrgGroupBatchId = new Property<>(NewsList.class, "OrgGroupBatchId");

  public static final Property<String> UserId = new Property<>(NewsList.class, "UserId");

  /**
   * The order here matches the columns of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,NewsId,Title,NewsRemark,NewsCreatedDateTime,NewsCreatedUserName,OrgId,OrgGroupBatchId,UserId};

  public NewsList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsList> getModelClass() {
    return NewsList.class;
  }

  @Override
  public final NewsList newInstance() {
    return new NewsList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so Title and a backtick-quoted Title both match. The
    // comparison is case-sensitive, so any other name, such as title, throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`NewsId`": {
        return NewsId;
      }
      case "`Title`": {
        return Title;
      }
      case "`NewsRemark`": {
        return NewsRemark;
      }
      case "`NewsCreatedDateTime`": {
        return NewsCreatedDateTime;
      }
      case "`NewsCreatedUserName`": {
        return NewsCreatedUserName;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NewsList model, Number id) {
    // Called after an insert with the row id SQLite produced; the Number is narrowed to int to fit
    // IdVal.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(NewsList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<NewsList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<NewsList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NewsList model) {
    // IdVal is left out so an insert made from these values gets a fresh key; bindToContentValues
    // puts it in first for full-row writes.
    values.put("`NewsId`", model.getNewsId());
    values.put("`Title`", model.getTitle());
    values.put("`NewsRemark`", model.getNewsRemark());
    values.put("`NewsCreatedDateTime`", model.getNewsCreatedDateTime());
    values.put("`NewsCreatedUserName`", model.getNewsCreatedUserName());
    values.put("`OrgId`", model.getOrgId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, NewsList model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewsList model,
      int start) {
    // Positions are offset by start. With start 0 the eight values fill placeholders 1 to 8 of
    // getInsertStatementQuery; with start 1, as bindToStatement passes, they fill 2 to 9 after
    // IdVal.
    statement.bindStringOrNull(1 + start, model.getNewsId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getNewsRemark());
    statement.bindStringOrNull(4 + start, model.getNewsCreatedDateTime());
    statement.bindStringOrNull(5 + start, model.getNewsCreatedUserName());
    statement.bindStringOrNull(6 + start, model.getOrgId());
    statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId());
    statement.bindStringOrNull(8 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NewsList model) {
    // IdVal takes placeholder 1 of getCompiledStatementQuery, which is why the remaining columns
    // are bound with start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NewsList model) {
    // There are ten placeholders: 1 to 9 are the SET list in creation order and 10 is the WHERE
    // key. IdVal is bound twice with the same value, so the row keeps its key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getNewsId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getNewsRemark());
    statement.bindStringOrNull(5, model.getNewsCreatedDateTime());
    statement.bindStringOrNull(6, model.getNewsCreatedUserName());
    statement.bindStringOrNull(7, model.getOrgId());
    statement.bindStringOrNull(8, model.getOrgGroupBatchId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NewsList model) {
    // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsList model) {
    // Columns are read by name, so their order does not matter here. A missing or null IdVal falls
    // back to 0, and missing text columns fall back to null.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setNewsId(cursor.getStringOrDefault("NewsId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setNewsRemark(cursor.getStringOrDefault("NewsRemark"));
    model.setNewsCreatedDateTime(cursor.getStringOrDefault("NewsCreatedDateTime"));
    model.setNewsCreatedUserName(cursor.getStringOrDefault("NewsCreatedUserName"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(NewsList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less short-circuits to false, so an unsaved model never triggers a count
    // query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(NewsList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key alone identifies a row; for example, IdVal 7 gives the condition IdVal = 7.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps this from failing when the table is already there. Every column other
    // than the key is TEXT, matching the String fields.
    return "CREATE TABLE IF NOT EXISTS `NewsList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `NewsId` TEXT, `Title` TEXT, `NewsRemark` TEXT, `NewsCreatedDateTime` TEXT, `NewsCreatedUserName` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`NewsList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list includes IdVal, so an update rewrites the key with its own current value.
    return "UPDATE `NewsList` SET `IdVal`=?,`NewsId`=?,`Title`=?,`NewsRemark`=?,`NewsCreatedDateTime`=?,`NewsCreatedUserName`=?,`OrgId`=?,`OrgGroupBatchId`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `NewsList`(`NewsId`,`Title`,`NewsRemark`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Names IdVal explicitly, so an insert through this query keeps the model's key instead of
    // letting SQLite choose one.
    return "INSERT INTO `NewsList`(`IdVal`,`NewsId`,`Title`,`NewsRemark`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewsList` WHERE `IdVal`=?";
  }
}
