/*
 * Maps HomeworkAttachments_Table objects to and from a six-column SQLite table for DBFlow. The
 * Property constants name the columns for getProperty and queries. Each bind method fills one SQL
 * string's placeholders in that string's column order, and loadFromCursor rebuilds a model from a
 * row. IdVal on the model is the key shared by every path: plain inserts leave it out,
 * updateAutoIncrement records the assigned value, and update, delete and exists select the row
 * with it.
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
 * DBFlow adapter for HomeworkAttachments_Table. The key is the auto-increment column IdVal.
 */
public final class HomeworkAttachments_Table_Table extends ModelAdapter<HomeworkAttachments_Table> {
  /**
   * The integer key that all key-based statements and the existence check compare against.
   */
  public static final Property<Integer> IdVal = new Property<>(HomeworkAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<>(HomeworkAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<>(HomeworkAttachments_Table.class, "DownloadPath");

  public static final Property<String> ClassworkId = new Property<>(HomeworkAttachments_Table.class, "ClassworkId");

  public static final Property<String> FileName = new Property<>(HomeworkAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<>(HomeworkAttachments_Table.class, "FilePath");

  /**
   * The six columns, key first, in table-definition order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,ClassworkId,FileName,FilePath};

  public HomeworkAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HomeworkAttachments_Table> getModelClass() {
    return HomeworkAttachments_Table.class;
  }

  @Override
  public final HomeworkAttachments_Table newInstance() {
    return new HomeworkAttachments_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare name is wrapped in backticks before the switch, so "ClassworkId" and "`ClassworkId`"
    // both resolve. A different letter case such as "ClassWorkId" does not match and throws.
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
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      default: {
        // Any unknown column name throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HomeworkAttachments_Table model, Number id) {
    // Called with the database's new row id after an insert; intValue narrows it to the model's
    // int key.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HomeworkAttachments_Table model) {
    // Boxes the int key; exists treats 0 or below as not stored.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<HomeworkAttachments_Table> createSingleModelSaver() {
    // With AutoIncrementModelSaver, a plain insert omits IdVal and the assigned key is written
    // back through updateAutoIncrement.
    return new AutoIncrementModelSaver<HomeworkAttachments_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HomeworkAttachments_Table model) {
    // Five value columns keyed by backtick-quoted names. IdVal is left for AUTOINCREMENT, and null
    // getter results are stored as null values.
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues values, HomeworkAttachments_Table model) {
    // Writes the key first, then the five value columns through bindToInsertValues.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HomeworkAttachments_Table model,
      int start) {
    // Index is 1-based plus start. Start 0 fills ?1 to ?5 of the insert query, and start 1 fills
    // ?2 to ?6 of the compiled insert. Null strings become SQL NULL.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getClassworkId());
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindStringOrNull(5 + start, model.getFilePath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // The key takes ?1 of the compiled insert, so the value columns are bound from start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // ?1 to ?6 form the SET list in column order, beginning with IdVal.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getClassworkId());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFilePath());
    // ?7 is the WHERE key. For IdVal 3 both ?1 and ?7 are 3, so the row keeps its key while its
    // other columns are overwritten.
    statement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // The delete query's only placeholder is the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HomeworkAttachments_Table model) {
    // Each column is read by name, so cursor column order is irrelevant. A missing or NULL column
    // falls back to the cursor's default.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(HomeworkAttachments_Table model, DatabaseWrapper wrapper) {
    // Returns false at once for a key of 0 or less. Otherwise a count query on the key decides
    // whether the row is stored.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(HomeworkAttachments_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HomeworkAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the only column in the primary condition.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps the statement from failing when the table is already present. The key
    // auto-increments and the other five columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `HomeworkAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `ClassworkId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`HomeworkAttachments_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders, six for SET and one for WHERE, matching bindToUpdateStatement.
    return "UPDATE `HomeworkAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`ClassworkId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders and no key, matching bindToInsertStatement with start 0.
    return "INSERT INTO `HomeworkAttachments_Table`(`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders with the key first, matching bindToStatement.
    return "INSERT INTO `HomeworkAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HomeworkAttachments_Table` WHERE `IdVal`=?";
  }
}
