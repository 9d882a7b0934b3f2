/*
 * DBFlow adapter that maps TrackMyBus_Table objects to the SQLite table of the same name.
 * getCreationQuery builds the table, and new rows are inserted without IdVal so SQLite picks the
 * key, which updateAutoIncrement then copies back into the model. Update, delete and exists find
 * rows by IdVal. Each bind method fills placeholders in the column order of its matching SQL
 * string, so adding a column means editing the Property list, every bind method, loadFromCursor
 * and every query together.
 */
package com.bravonia.vedantapp.response.vts;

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
 * DBFlow adapter for TrackMyBus_Table. The key is the auto-increment column IdVal.
 */
public final class TrackMyBus_Table_Table extends ModelAdapter<TrackMyBus_Table> {
  /**
   * Typed column handles for building DBFlow queries, for example
   * TrackMyBus_Table_Table.UserId.eq(id).
   */
  public static final Property<Integer> IdVal = new Property<>(TrackMyBus_Table.class, "IdVal");

  public static final Property<Long> OrgGroupId = new Property<>(TrackMyBus_Table.class, "OrgGroupId");

  public static final Property<Long> OrgGroupBatchId = new Property<>(TrackMyBus_Table.class, "OrgGroupBatchId");

  public static final Property<Long> SourceId = new Property<>(TrackMyBus_Table.class, "SourceId");

  public static final Property<Long> UserId = new Property<>(TrackMyBus_Table.class, "UserId");

  public static final Property<String> VTSUrl = new Property<>(TrackMyBus_Table.class, "VTSUrl");

  public static final Property<String> VTSDisplayMode = new Property<>(TrackMyBus_Table.class, "VTSDisplayMode");

  public static final Property<Integer> VTSRefreshTime = new Property<>(TrackMyBus_Table.class, "VTSRefreshTime");

  /**
   * Ordered like the columns in getCreationQuery. getAllColumnProperties hands out this same
   * array, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,OrgGroupId,OrgGroupBatchId,SourceId,UserId,VTSUrl,VTSDisplayMode,VTSRefreshTime};

  public TrackMyBus_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TrackMyBus_Table> getModelClass() {
    return TrackMyBus_Table.class;
  }

  @Override
  public final TrackMyBus_Table newInstance() {
    return new TrackMyBus_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added only when missing, so "UserId" and "`UserId`" both resolve to the UserId
    // property; any other name reaches the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`VTSUrl`": {
        return VTSUrl;
      }
      case "`VTSDisplayMode`": {
        return VTSDisplayMode;
      }
      case "`VTSRefreshTime`": {
        return VTSRefreshTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called after an insert to store the key SQLite generated. intValue keeps only the low 32 bits
   * of the id.
   */
  @Override
  public final void updateAutoIncrement(TrackMyBus_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TrackMyBus_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * With IdVal 0 the saver inserts through getInsertStatementQuery, which leaves IdVal out so
   * SQLite picks the key. With IdVal set, it uses getCompiledStatementQuery, which is bound by
   * bindToStatement.
   */
  @Override
  public final ModelSaver<TrackMyBus_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<TrackMyBus_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out to match getInsertStatementQuery, so SQLite assigns the key.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, TrackMyBus_Table model) {
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`SourceId`", model.getSourceId());
    values.put("`UserId`", model.getUserId());
    values.put("`VTSUrl`", model.getVTSUrl());
    values.put("`VTSDisplayMode`", model.getVTSDisplayMode());
    values.put("`VTSRefreshTime`", model.getVTSRefreshTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, TrackMyBus_Table model) {
    // IdVal goes first, followed by the same seven columns an insert writes.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every index. With 0 the values fill placeholders 1 to 7 of
   * getInsertStatementQuery; bindToStatement passes 1, so they land on 2 to 8, after IdVal at 1 in
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TrackMyBus_Table model,
      int start) {
    statement.bindLong(1 + start, model.getOrgGroupId());
    statement.bindLong(2 + start, model.getOrgGroupBatchId());
    statement.bindLong(3 + start, model.getSourceId());
    statement.bindLong(4 + start, model.getUserId());
    // bindStringOrNull writes SQL NULL for a null URL or display mode.
    statement.bindStringOrNull(5 + start, model.getVTSUrl());
    statement.bindStringOrNull(6 + start, model.getVTSDisplayMode());
    statement.bindLong(7 + start, model.getVTSRefreshTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.getOrgGroupId());
    statement.bindLong(3, model.getOrgGroupBatchId());
    statement.bindLong(4, model.getSourceId());
    statement.bindLong(5, model.getUserId());
    statement.bindStringOrNull(6, model.getVTSUrl());
    statement.bindStringOrNull(7, model.getVTSDisplayMode());
    statement.bindLong(8, model.getVTSRefreshTime());
    statement.bindLong(9, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  /**
   * Columns are read by name, so cursor column order does not matter. A NULL or absent column
   * gives 0 for numbers and null for strings.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, TrackMyBus_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
    model.setSourceId(cursor.getLongOrDefault("SourceId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setVTSUrl(cursor.getStringOrDefault("VTSUrl"));
    model.setVTSDisplayMode(cursor.getStringOrDefault("VTSDisplayMode"));
    model.setVTSRefreshTime(cursor.getIntOrDefault("VTSRefreshTime"));
  }

  @Override
  public final boolean exists(TrackMyBus_Table model, DatabaseWrapper wrapper) {
    // An unsaved row (IdVal 0 or below) counts as missing without a database query; otherwise a
    // COUNT filtered by IdVal decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(TrackMyBus_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TrackMyBus_Table model) {
    // Key condition IdVal = model.IdVal, used by exists above.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. IF NOT EXISTS makes a
    // repeated creation harmless.
    return "CREATE TABLE IF NOT EXISTS `TrackMyBus_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupId` INTEGER, `OrgGroupBatchId` INTEGER, `SourceId` INTEGER, `UserId` INTEGER, `VTSUrl` TEXT, `VTSDisplayMode` TEXT, `VTSRefreshTime` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`TrackMyBus_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // IdVal is rewritten with the value it is matched on, so an update never moves a row to
    // another key.
    return "UPDATE `TrackMyBus_Table` SET `IdVal`=?,`OrgGroupId`=?,`OrgGroupBatchId`=?,`SourceId`=?,`UserId`=?,`VTSUrl`=?,`VTSDisplayMode`=?,`VTSRefreshTime`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TrackMyBus_Table`(`OrgGroupId`,`OrgGroupBatchId`,`SourceId`,`UserId`,`VTSUrl`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The insert form that also writes IdVal, used when the model already has a key;
    // bindToStatement fills all eight placeholders.
    return "INSERT INTO `TrackMyBus_Table`(`IdVal`,`OrgGroupId`,`OrgGroupBatchId`,`SourceId`,`UserId`,`VTSUrl`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Bound by bindToDeleteStatement with the model's IdVal.
    return "DELETE FROM `TrackMyBus_Table` WHERE `IdVal`=?";
  }
}
