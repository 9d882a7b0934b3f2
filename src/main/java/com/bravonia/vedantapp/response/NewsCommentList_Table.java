/*
 * Maps NewsCommentList objects to the SQLite table NewsCommentList for DBFlow. Static Property
 * objects name the columns for queries. The bind methods copy getter values into query
 * placeholders by position, and loadFromCursor copies a row back through the setters. Inserts omit
 * the lowercase key idVal so SQLite assigns it, updateAutoIncrement stores it in the model, and
 * update, delete and exists then select the row by idVal alone. Any column change must be made in
 * the query strings and every bind method together, since binding depends on position.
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
 * DBFlow adapter for NewsCommentList. The key is the auto-increment column idVal.
 */
public final class NewsCommentList_Table extends ModelAdapter<NewsCommentList> {
  /**
   * Key column handle, spelled with a lowercase i; getPrimaryConditionClause compares it with the
   * model's idVal.
   */
  public static final Property<Integer> idVal = new Property<>(NewsCommentList.class, "idVal");

  public static final Property<String> NewsCommentId = new Property<>(NewsCommentList.class, "NewsCommentId");

  public static final Property<String> NewsId = new Property<>(NewsCommentList.class, "NewsId");

  public static final Property<String> CommentCreatedDateTime = new Property<>(NewsCommentList.class, "CommentCreatedDateTime");

  public static final Property<String> CommentCreatedUserId = new Property<>(NewsCommentList.class, "CommentCreatedUserId");

  public static final Property<String> CommentCreatedUserName = new Property<>(NewsCommentList.class, "CommentCreatedUserName");

  public static final Property<String> Remark = new Property<>(NewsCommentList.class, "Remark");

  public static final Property<String> OrdId = new Property<>(NewsCommentList.class, "OrdId");

  public static final Property<String> OrgGrpBatchId = new Property<>(NewsCommentList.class, "OrgGrpBatchId");

  /**
   * Key first, then the eight data columns in the order of getCreationQuery and
   * getCompiledStatementQuery; a new field belongs here and in each bind method and query string.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,NewsCommentId,NewsId,CommentCreatedDateTime,CommentCreatedUserId,CommentCreatedUserName,Remark,OrdId,OrgGrpBatchId};

  public NewsCommentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsCommentList> getModelClass() {
    return NewsCommentList.class;
  }

  @Override
  public final NewsCommentList newInstance() {
    return new NewsCommentList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "Remark" and "`Remark`" both reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`NewsCommentId`": {
        return NewsCommentId;
      }
      case "`NewsId`": {
        return NewsId;
      }
      case "`CommentCreatedDateTime`": {
        return CommentCreatedDateTime;
      }
      case "`CommentCreatedUserId`": {
        return CommentCreatedUserId;
      }
      case "`CommentCreatedUserName`": {
        return CommentCreatedUserName;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`OrdId`": {
        return OrdId;
      }
      case "`OrgGrpBatchId`": {
        return OrgGrpBatchId;
      }
      // A name with the wrong case, such as "IdVal" for this table's idVal, lands here because the
      // string switch is exact.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NewsCommentList model, Number id) {
    // Stores the id SQLite assigned on insert, narrowed with intValue into the int field.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(NewsCommentList model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<NewsCommentList> createSingleModelSaver() {
    // This saver inserts without idVal, then hands the new row id to updateAutoIncrement, so the
    // saved model knows its key.
    return new AutoIncrementModelSaver<NewsCommentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * idVal is not written, so SQLite picks the key; null getters store SQL NULL in their columns.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, NewsCommentList model) {
    values.put("`NewsCommentId`", model.getNewsCommentId());
    values.put("`NewsId`", model.getNewsId());
    values.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
    values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
    values.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
    values.put("`Remark`", model.getRemark());
    values.put("`OrdId`", model.getOrdId());
    values.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, NewsCommentList model) {
    // Puts the key before the data columns for writes that keep an existing idVal.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Uses positions start+1 to start+8. Start 0 matches the eight placeholders of
   * getInsertStatementQuery; bindToStatement passes 1, shifting them to 2 through 9 after the key.
   * Null strings are bound as NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewsCommentList model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getNewsCommentId());
    statement.bindStringOrNull(2 + start, model.getNewsId());
    statement.bindStringOrNull(3 + start, model.getCommentCreatedDateTime());
    statement.bindStringOrNull(4 + start, model.getCommentCreatedUserId());
    statement.bindStringOrNull(5 + start, model.getCommentCreatedUserName());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getOrdId());
    statement.bindStringOrNull(8 + start, model.getOrgGrpBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NewsCommentList model) {
    // Position 1 of getCompiledStatementQuery is idVal, so the data columns begin at 2.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1 to 9 follow the SET list of getUpdateStatementQuery, idVal first and unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NewsCommentList model) {
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getNewsCommentId());
    statement.bindStringOrNull(3, model.getNewsId());
    statement.bindStringOrNull(4, model.getCommentCreatedDateTime());
    statement.bindStringOrNull(5, model.getCommentCreatedUserId());
    statement.bindStringOrNull(6, model.getCommentCreatedUserName());
    statement.bindStringOrNull(7, model.getRemark());
    statement.bindStringOrNull(8, model.getOrdId());
    statement.bindStringOrNull(9, model.getOrgGrpBatchId());
    // Position 10 is the WHERE idVal = ? placeholder; a model still at 0 hits no AUTOINCREMENT
    // row, since those start at 1.
    statement.bindLong(10, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NewsCommentList model) {
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsCommentList model) {
    // Missing or NULL columns leave idVal at 0 and string fields at null, so a partial projection
    // leaves the unselected fields at those defaults.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setNewsCommentId(cursor.getStringOrDefault("NewsCommentId"));
    model.setNewsId(cursor.getStringOrDefault("NewsId"));
    model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
    model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
    model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setOrdId(cursor.getStringOrDefault("OrdId"));
    model.setOrgGrpBatchId(cursor.getStringOrDefault("OrgGrpBatchId"));
  }

  @Override
  public final boolean exists(NewsCommentList model, DatabaseWrapper wrapper) {
    // Returns false at once for idVal 0 or below; otherwise a count restricted to that key
    // answers.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(NewsCommentList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsCommentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only idVal forms the condition, so two comments with the same NewsCommentId but different
    // keys are separate rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps the table and its rows when run again, AUTOINCREMENT never reuses a
    // deleted key, and every data column is TEXT.
    return "CREATE TABLE IF NOT EXISTS `NewsCommentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `NewsCommentId` TEXT, `NewsId` TEXT, `CommentCreatedDateTime` TEXT, `CommentCreatedUserId` TEXT, `CommentCreatedUserName` TEXT, `Remark` TEXT, `OrdId` TEXT, `OrgGrpBatchId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`NewsCommentList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NewsCommentList` SET `idVal`=?,`NewsCommentId`=?,`NewsId`=?,`CommentCreatedDateTime`=?,`CommentCreatedUserId`=?,`CommentCreatedUserName`=?,`Remark`=?,`OrdId`=?,`OrgGrpBatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders without idVal, bound by bindToInsertStatement at start 0.
    return "INSERT INTO `NewsCommentList`(`NewsCommentId`,`NewsId`,`CommentCreatedDateTime`,`CommentCreatedUserId`,`CommentCreatedUserName`,`Remark`,`OrdId`,`OrgGrpBatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with idVal first, bound by bindToStatement.
    return "INSERT INTO `NewsCommentList`(`idVal`,`NewsCommentId`,`NewsId`,`CommentCreatedDateTime`,`CommentCreatedUserId`,`CommentCreatedUserName`,`Remark`,`OrdId`,`OrgGrpBatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewsCommentList` WHERE `idVal`=?";
  }
}
