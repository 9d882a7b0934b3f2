/*
 * Maps AssignmentAttachments_Table objects to and from the SQLite table of the same name for
 * DBFlow. Typed Property constants name each column for queries. The bind methods copy a model's
 * getters into ContentValues or statement placeholders in the exact column order of the matching
 * SQL strings, and loadFromCursor reads them back. IdVal is an AUTOINCREMENT primary key: inserts
 * leave it out, the saver writes the new id back through updateAutoIncrement, and the update,
 * delete and existence statements key on it.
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

@SuppressWarnings("ALL")
public final class AssignmentAttachments_Table_Table extends ModelAdapter<AssignmentAttachments_Table> {

  public static final Property<Integer> IdVal = new Property<Integer>(AssignmentAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(AssignmentAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(AssignmentAttachments_Table.class, "DownloadPath");

  public static final Property<String> AssignmentId = new Property<String>(AssignmentAttachments_Table.class, "AssignmentId");

  public static final Property<String> FileName = new Property<String>(AssignmentAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(AssignmentAttachments_Table.class, "FilePath");

  /**
   * Order matches the column order of the creation and compiled insert statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,AssignmentId,FileName,FilePath};

  @Override
  public final Class<AssignmentAttachments_Table> getModelClass() {
    return AssignmentAttachments_Table.class;
  }

  @Override
  public final AssignmentAttachments_Table newInstance() {
    return new AssignmentAttachments_Table();
  }

  /**
   * Accepts a column name with or without backticks, since quoteIfNeeded adds them only when
   * missing; for example "FileName" and "`FileName`" both return FileName, and any other name
   * throws.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`DownloadPath`":{
        return DownloadPath;
      }
      case "`AssignmentId`":{
        return AssignmentId;
      }
      case "`FileName`":{
        return FileName;
      }
      case "`FilePath`":{
        return FilePath;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AssignmentAttachments_Table model, Number id) {
    // Narrows the database id to int, so an id above Integer.MAX_VALUE would wrap.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentAttachments_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignmentAttachments_Table model) {
    // IdVal is left out so SQLite assigns it; keys carry backticks to match the table's SQL.
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignmentAttachments_Table model) {
    // Puts the key first, then reuses the insert binding for the other five columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignmentAttachments_Table model,
      int start) {
    // Placeholder indexes are shifted by start: 0 fills the five placeholders of the insert query,
    // while bindToStatement passes 1 so these land at 2 to 6 after IdVal at 1.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getAssignmentId());
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindStringOrNull(5 + start, model.getFilePath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AssignmentAttachments_Table model) {
    // Seven placeholders: the six SET values in table order, then IdVal again at 7 for the WHERE
    // clause.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getAssignmentId());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFilePath());
    statement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AssignmentAttachments_Table model) {
    // The delete query has a single placeholder, the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignmentAttachments_Table model) {
    // Each OrDefault getter yields a default value instead of failing when its column is absent or
    // null.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(AssignmentAttachments_Table model, DatabaseWrapper wrapper) {
    // Short-circuits: a model with IdVal 0 or below counts as unsaved and no query runs; otherwise
    // it checks whether any row matches the key clause.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignmentAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignmentAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `AssignmentAttachments_Table`(`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders with IdVal first, matching bindToStatement.
    return "INSERT INTO `AssignmentAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; every column except IdVal is TEXT.
    return "CREATE TABLE IF NOT EXISTS `AssignmentAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `AssignmentId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AssignmentAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`AssignmentId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignmentAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`AssignmentAttachments_Table`";
  }

  @Override
  public final ModelSaver<AssignmentAttachments_Table> createSingleModelSaver() {
    // Chosen because the table has an auto-increment key, so inserts run without IdVal and the new
    // id is written back.
    return new AutoIncrementModelSaver<AssignmentAttachments_Table>();
  }

  public AssignmentAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
