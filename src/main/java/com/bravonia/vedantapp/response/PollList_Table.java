/*
 * Maps PollList objects to and from the SQLite table PollList for DBFlow. The static Property
 * fields name each column for queries built elsewhere, and getProperty resolves a column name back
 * to one of them. Each write pairs a SQL string with a binder whose placeholder order must match
 * it: the insert query with bindToInsertStatement, the compiled insert with bindToStatement, the
 * update with bindToUpdateStatement and the delete with bindToDeleteStatement. Reads fill a model
 * through loadFromCursor. The IdVal key ties together saving, the existence check and every WHERE
 * clause.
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
 * DBFlow adapter for PollList. The key is the auto-increment column IdVal.
 */
public final class PollList_Table extends ModelAdapter<PollList> {
  /**
   * Key column that SQLite assigns on insert; exists, update and delete all match rows on it
   * alone.
   */
  public static final Property<Integer> IdVal = new Property<>(PollList.class, "IdVal");

  public static final Property<String> PollId = new Property<>(PollList.class, "PollId");

  public static final Property<String> PollTitle = new Property<>(PollList.class, "PollTitle");

  public static final Property<String> PollRemark = new Property<>(PollList.class, "PollRemark");

  public static final Property<String> PollCreatedDateTime = new Property<>(PollList.class, "PollCreatedDateTime");

  public static final Property<Boolean> IsOpen = new Property<>(PollList.class, "IsOpen");

  public static final Property<String> TotalPollVote = new Property<>(PollList.class, "TotalPollVote");

  public static final Property<String> PollResultUserId = new Property<>(PollList.class, "PollResultUserId");

  public static final Property<String> UserId = new Property<>(PollList.class, "UserId");

  public static final Property<String> BatchId = new Property<>(PollList.class, "BatchId");

  /**
   * Lists the ten columns in the same order as the CREATE TABLE statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,PollId,PollTitle,PollRemark,PollCreatedDateTime,IsOpen,TotalPollVote,PollResultUserId,UserId,BatchId};

  public PollList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PollList> getModelClass() {
    return PollList.class;
  }

  @Override
  public final PollList newInstance() {
    return new PollList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks unless it is already quoted, so "PollId" and "`PollId`" both
    // reach the same case; any other name, including a column of another table, falls to the
    // default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`PollId`": {
        return PollId;
      }
      case "`PollTitle`": {
        return PollTitle;
      }
      case "`PollRemark`": {
        return PollRemark;
      }
      case "`PollCreatedDateTime`": {
        return PollCreatedDateTime;
      }
      case "`IsOpen`": {
        return IsOpen;
      }
      case "`TotalPollVote`": {
        return TotalPollVote;
      }
      case "`PollResultUserId`": {
        return PollResultUserId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Stores the row id returned for a new insert; intValue keeps only the low 32 bits of the number
   * passed in.
   */
  @Override
  public final void updateAutoIncrement(PollList model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Returns DBFlow's auto-increment saver, which reads and writes the key through
   * getAutoIncrementingId and updateAutoIncrement above.
   */
  @Override
  public final ModelSaver<PollList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PollList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so SQLite picks the key; IsOpen goes in as 1 or 0 because its column is
   * INTEGER.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PollList model) {
    values.put("`PollId`", model.getPollId());
    values.put("`PollTitle`", model.getPollTitle());
    values.put("`PollRemark`", model.getPollRemark());
    values.put("`PollCreatedDateTime`", model.getPollCreatedDateTime());
    values.put("`IsOpen`", model.getIsOpen() ? 1 : 0);
    values.put("`TotalPollVote`", model.getTotalPollVote());
    values.put("`PollResultUserId`", model.getPollResultUserId());
    values.put("`UserId`", model.getUserId());
    values.put("`BatchId`", model.getBatchId());
  }

  /**
   * Puts IdVal first, then the same nine columns as an insert, so the values cover all ten
   * columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, PollList model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Fills placeholders start+1 to start+9 in the column order of getInsertStatementQuery; with
   * start 0 that is indexes 1 to 9, and a null string is bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollList model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getPollId());
    statement.bindStringOrNull(2 + start, model.getPollTitle());
    statement.bindStringOrNull(3 + start, model.getPollRemark());
    statement.bindStringOrNull(4 + start, model.getPollCreatedDateTime());
    statement.bindLong(5 + start, model.getIsOpen() ? 1 : 0);
    statement.bindStringOrNull(6 + start, model.getTotalPollVote());
    statement.bindStringOrNull(7 + start, model.getPollResultUserId());
    statement.bindStringOrNull(8 + start, model.getUserId());
    statement.bindStringOrNull(9 + start, model.getBatchId());
  }

  /**
   * Index 1 takes IdVal and the offset of 1 moves the other nine columns to indexes 2 through 10,
   * matching the ten placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, PollList model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Indexes 1 to 10 fill the SET list of getUpdateStatementQuery and index 11 repeats IdVal for
   * its WHERE clause, so the row is found and rewritten under the same key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PollList model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getPollId());
    statement.bindStringOrNull(3, model.getPollTitle());
    statement.bindStringOrNull(4, model.getPollRemark());
    statement.bindStringOrNull(5, model.getPollCreatedDateTime());
    statement.bindLong(6, model.getIsOpen() ? 1 : 0);
    statement.bindStringOrNull(7, model.getTotalPollVote());
    statement.bindStringOrNull(8, model.getPollResultUserId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindStringOrNull(10, model.getBatchId());
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PollList model) {
    statement.bindLong(1, model.IdVal);
  }

  /**
   * A missing or NULL string column reads as null and a missing IdVal reads as 0; IsOpen is set
   * only when its column exists and is not NULL, otherwise the model keeps the value it already
   * had.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, PollList model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setPollId(cursor.getStringOrDefault("PollId"));
    model.setPollTitle(cursor.getStringOrDefault("PollTitle"));
    model.setPollRemark(cursor.getStringOrDefault("PollRemark"));
    model.setPollCreatedDateTime(cursor.getStringOrDefault("PollCreatedDateTime"));
    int index_IsOpen = cursor.getColumnIndex("IsOpen");
    if (index_IsOpen != -1 && !cursor.isNull(index_IsOpen)) {
      model.setIsOpen(cursor.getBoolean(index_IsOpen));
    }
    model.setTotalPollVote(cursor.getStringOrDefault("TotalPollVote"));
    model.setPollResultUserId(cursor.getStringOrDefault("PollResultUserId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  /**
   * A model whose IdVal is 0 or below returns false without touching the database; otherwise a
   * COUNT query on the key decides.
   */
  @Override
  public final boolean exists(PollList model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PollList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  /**
   * Builds the single condition IdVal = model.IdVal that exists uses.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(PollList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * IdVal is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite does not reuse the key of a deleted row,
   * and IF NOT EXISTS lets the statement run again on a table that is already there.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `PollList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PollId` TEXT, `PollTitle` TEXT, `PollRemark` TEXT, `PollCreatedDateTime` TEXT, `IsOpen` INTEGER, `TotalPollVote` TEXT, `PollResultUserId` TEXT, `UserId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`PollList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollList` SET `IdVal`=?,`PollId`=?,`PollTitle`=?,`PollRemark`=?,`PollCreatedDateTime`=?,`IsOpen`=?,`TotalPollVote`=?,`PollResultUserId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollList`(`PollId`,`PollTitle`,`PollRemark`,`PollCreatedDateTime`,`IsOpen`,`TotalPollVote`,`PollResultUserId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Same insert as above but with IdVal included, giving ten placeholders instead of nine.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollList`(`IdVal`,`PollId`,`PollTitle`,`PollRemark`,`PollCreatedDateTime`,`IsOpen`,`TotalPollVote`,`PollResultUserId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PollList` WHERE `IdVal`=?";
  }
}
