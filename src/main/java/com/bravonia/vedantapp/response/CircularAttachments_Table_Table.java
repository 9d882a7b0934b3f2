/*
 * Maps CircularAttachments_Table objects to a SQLite table through the DBFlow ModelAdapter
 * contract, with IdVal as an auto-increment integer key and five TEXT columns. New rows go through
 * AutoIncrementModelSaver and the five-column INSERT, which leaves IdVal out so that SQLite
 * assigns it. updateAutoIncrement then copies the generated id back into the model. Updates and
 * deletes find rows by IdVal, so a model must have been inserted or loaded before they can reach
 * its row. Bind positions in each method must stay aligned with the matching SQL string.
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

public final class CircularAttachments_Table_Table extends ModelAdapter<CircularAttachments_Table> {
  /**
   * Listed first, so in ALL_COLUMN_PROPERTIES and the compiled INSERT the key sits at position 1,
   * ahead of the five data columns.
   */
  public static final Property<Integer> IdVal = new Property<>(CircularAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<>(CircularAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<>(CircularAttachments_Table.class, "DownloadPath");

  public static final Property<String> FileName = new Property<>(CircularAttachments_Table.class, "FileName");

  public static final Property<String> CircularId = new Property<>(CircularAttachments_Table.class, "CircularId");

  public static final Property<String> FilePath = new Property<>(CircularAttachments_Table.class, "FilePath");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,FileName,CircularId,FilePath};

  public CircularAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CircularAttachments_Table> getModelClass() {
    return CircularAttachments_Table.class;
  }

  @Override
  public final CircularAttachments_Table newInstance() {
    return new CircularAttachments_Table();
  }

  /**
   * quoteIfNeeded turns IdVal into `IdVal` before the case-sensitive switch; an unknown or
   * differently cased name throws.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`DownloadPath`": {
        return DownloadPath;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`CircularId`": {
        return CircularId;
      }
      case "`FilePath`": {
        return FilePath;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the id SQLite generated on insert. intValue narrows it to int, so an id above
   * Integer.MAX_VALUE would wrap.
   */
  @Override
  public final void updateAutoIncrement(CircularAttachments_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  /**
   * Returns the int key boxed as a Number; for a fresh model that has not been inserted, this is
   * 0.
   */
  @Override
  public final Number getAutoIncrementingId(CircularAttachments_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Makes single-model saves use the insert path that omits IdVal and records the generated key.
   */
  @Override
  public final ModelSaver<CircularAttachments_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CircularAttachments_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so that an insert through ContentValues lets SQLite assign the key;
   * bindToContentValues adds it when the full row is wanted.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CircularAttachments_Table model) {
    values.put("`UserId`", model.UserId != null ? model.UserId : null);
    values.put("`DownloadPath`", model.getDownloadPath() != null ? model.getDownloadPath() : null);
    values.put("`FileName`", model.getFileName() != null ? model.getFileName() : null);
    values.put("`CircularId`", model.getCircularId() != null ? model.getCircularId() : null);
    values.put("`FilePath`", model.getFilePath() != null ? model.getFilePath() : null);
  }

  /**
   * Puts IdVal first and then the five data columns, giving a complete row keyed by the current
   * id.
   */
  @Override
  public final void bindToContentValues(ContentValues values, CircularAttachments_Table model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the five data columns from position start + 1. With start 0 this fills the five
   * placeholders of getInsertStatementQuery, UserId at 1 through FilePath at 5.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CircularAttachments_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.UserId != null ? model.UserId : null);
    statement.bindStringOrNull(2 + start, model.getDownloadPath() != null ? model.getDownloadPath() : null);
    statement.bindStringOrNull(3 + start, model.getFileName() != null ? model.getFileName() : null);
    statement.bindStringOrNull(4 + start, model.getCircularId() != null ? model.getCircularId() : null);
    statement.bindStringOrNull(5 + start, model.getFilePath() != null ? model.getFilePath() : null);
  }

  /**
   * Puts IdVal at position 1 and passes start 1, so the data columns land on 2 to 6, matching the
   * six placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Seven placeholders: IdVal and the five data columns for SET, then IdVal again at 7 for WHERE.
   * The row updated is therefore the one whose key equals the model's IdVal.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.UserId != null ? model.UserId : null);
    statement.bindStringOrNull(3, model.getDownloadPath() != null ? model.getDownloadPath() : null);
    statement.bindStringOrNull(4, model.getFileName() != null ? model.getFileName() : null);
    statement.bindStringOrNull(5, model.getCircularId() != null ? model.getCircularId() : null);
    statement.bindStringOrNull(6, model.getFilePath() != null ? model.getFilePath() : null);
    statement.bindLong(7, model.IdVal);
  }

  /**
   * Binds the key to the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  /**
   * Reads each column by name. IdVal and UserId are assigned directly and the rest through
   * setters, and a column missing from the cursor yields the cursor's default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, CircularAttachments_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setCircularId(cursor.getStringOrDefault("CircularId"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  /**
   * An IdVal of 0 or below means the model was never given a key, so the && returns false without
   * running the count query.
   */
  @Override
  public final boolean exists(CircularAttachments_Table model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(CircularAttachments_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  /**
   * Builds WHERE IdVal = model.IdVal, used by exists to find the model's row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(
      CircularAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * AUTOINCREMENT makes SQLite hand out increasing ids that are not reused after deletes.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CircularAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `FileName` TEXT, `CircularId` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`CircularAttachments_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CircularAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`FileName`=?,`CircularId`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  /**
   * Five placeholders without IdVal, used for new rows so that the key is generated.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CircularAttachments_Table`(`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  /**
   * Six placeholders including IdVal, filled by bindToStatement to write a row with a known key.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CircularAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CircularAttachments_Table` WHERE `IdVal`=?";
  }
}
