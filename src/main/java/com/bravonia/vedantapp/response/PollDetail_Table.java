/*
 * Maps PollDetail objects to the SQLite table PollDetail for DBFlow through column handles, SQL
 * strings, statement binding and cursor loading. Every write and lookup finds a row by the
 * auto-increment key IdVal, and the other seven columns are TEXT taken from the model's getters. A
 * model with IdVal 0 is inserted without the key so SQLite assigns one, and updateAutoIncrement
 * then copies that key back into the model. Each bind method must follow the column order of its
 * query string, or values shift into the wrong columns.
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
 * DBFlow adapter for PollDetail. The key is the auto-increment column IdVal.
 */
public final class PollDetail_Table extends ModelAdapter<PollDetail> {
  /**
   * Handles for building queries on single columns, for example PollDetail_Table.PollId.eq(id).
   */
  public static final Property<Integer> IdVal = new Property<>(PollDetail.class, "IdVal");

  public static final Property<String> PollAnswerId = new Property<>(PollDetail.class, "PollAnswerId");

  public static final Property<String> PollAnswer = new Property<>(PollDetail.class, "PollAnswer");

  public static final Property<String> PercentagePollAnswerVote = new Property<>(PollDetail.class, "PercentagePollAnswerVote");

  public static final Property<String> TotalPollAnswerVote = new Property<>(PollDetail.class, "TotalPollAnswerVote");

  public static final Property<String> PollId = new Property<>(PollDetail.class, "PollId");

  public static final Property<String> UserId = new Property<>(PollDetail.class, "UserId");

  public static final Property<String> BatchId = new Property<>(PollDetail.class, "BatchId");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,PollAnswerId,PollAnswer,PercentagePollAnswerVote,TotalPollAnswerVote,PollId,UserId,BatchId};

  public PollDetail_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PollDetail> getModelClass() {
    return PollDetail.class;
  }

  @Override
  public final PollDetail newInstance() {
    return new PollDetail();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets PollId and a backtick-quoted PollId both match. Names are compared
    // case-sensitively, and unknown ones throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`PollAnswerId`": {
        return PollAnswerId;
      }
      case "`PollAnswer`": {
        return PollAnswer;
      }
      case "`PercentagePollAnswerVote`": {
        return PercentagePollAnswerVote;
      }
      case "`TotalPollAnswerVote`": {
        return TotalPollAnswerVote;
      }
      case "`PollId`": {
        return PollId;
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

  @Override
  public final void updateAutoIncrement(PollDetail model, Number id) {
    // Receives the row id SQLite assigned on insert and narrows it to int to fit IdVal.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollDetail model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<PollDetail> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PollDetail>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PollDetail model) {
    // Excludes IdVal so an insert made from these values gets a new key; bindToContentValues puts
    // the key in front for full-row writes.
    values.put("`PollAnswerId`", model.getPollAnswerId());
    values.put("`PollAnswer`", model.getPollAnswer());
    values.put("`PercentagePollAnswerVote`", model.getPercentagePollAnswerVote());
    values.put("`TotalPollAnswerVote`", model.getTotalPollAnswerVote());
    values.put("`PollId`", model.getPollId());
    values.put("`UserId`", model.getUserId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollDetail model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollDetail model,
      int start) {
    // Offset by start: start 0 fills placeholders 1 to 7 of getInsertStatementQuery, while start 1
    // from bindToStatement fills 2 to 8 after IdVal.
    statement.bindStringOrNull(1 + start, model.getPollAnswerId());
    statement.bindStringOrNull(2 + start, model.getPollAnswer());
    statement.bindStringOrNull(3 + start, model.getPercentagePollAnswerVote());
    statement.bindStringOrNull(4 + start, model.getTotalPollAnswerVote());
    statement.bindStringOrNull(5 + start, model.getPollId());
    statement.bindStringOrNull(6 + start, model.getUserId());
    statement.bindStringOrNull(7 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollDetail model) {
    // Placeholder 1 of getCompiledStatementQuery is IdVal, hence the shift of one for the other
    // columns.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PollDetail model) {
    // There are nine placeholders: 1 to 8 form the SET list and 9 is the WHERE key. IdVal appears
    // twice with one value, so the row keeps its key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getPollAnswerId());
    statement.bindStringOrNull(3, model.getPollAnswer());
    statement.bindStringOrNull(4, model.getPercentagePollAnswerVote());
    statement.bindStringOrNull(5, model.getTotalPollAnswerVote());
    statement.bindStringOrNull(6, model.getPollId());
    statement.bindStringOrNull(7, model.getUserId());
    statement.bindStringOrNull(8, model.getBatchId());
    statement.bindLong(9, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PollDetail model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollDetail model) {
    // Reads by column name. An absent or null IdVal becomes 0, and absent text columns become
    // null.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setPollAnswerId(cursor.getStringOrDefault("PollAnswerId"));
    model.setPollAnswer(cursor.getStringOrDefault("PollAnswer"));
    model.setPercentagePollAnswerVote(cursor.getStringOrDefault("PercentagePollAnswerVote"));
    model.setTotalPollAnswerVote(cursor.getStringOrDefault("TotalPollAnswerVote"));
    model.setPollId(cursor.getStringOrDefault("PollId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(PollDetail model, DatabaseWrapper wrapper) {
    // A key of 0 or below returns false at once, which skips the count query for unsaved models.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PollDetail.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollDetail model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the key is used; for example, IdVal 12 yields IdVal = 12.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run again without failing. All non-key columns are TEXT,
    // including the vote figures.
    return "CREATE TABLE IF NOT EXISTS `PollDetail`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PollAnswerId` TEXT, `PollAnswer` TEXT, `PercentagePollAnswerVote` TEXT, `TotalPollAnswerVote` TEXT, `PollId` TEXT, `UserId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`PollDetail`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list rewrites IdVal with its current value alongside the seven text columns.
    return "UPDATE `PollDetail` SET `IdVal`=?,`PollAnswerId`=?,`PollAnswer`=?,`PercentagePollAnswerVote`=?,`TotalPollAnswerVote`=?,`PollId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollDetail`(`PollAnswerId`,`PollAnswer`,`PercentagePollAnswerVote`,`TotalPollAnswerVote`,`PollId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Names IdVal explicitly, so rows inserted through this query keep the model's own key.
    return "INSERT INTO `PollDetail`(`IdVal`,`PollAnswerId`,`PollAnswer`,`PercentagePollAnswerVote`,`TotalPollAnswerVote`,`PollId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Has one placeholder, which bindToDeleteStatement fills with IdVal.
    return "DELETE FROM `PollDetail` WHERE `IdVal`=?";
  }
}
