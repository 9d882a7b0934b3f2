/*
 * Maps GalaryAlbumDetail_Table objects to and from rows of one SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name the seven columns and back getProperty
 * and query building. Each bind method copies model fields into statement placeholders or
 * ContentValues in the exact column order of one of the SQL strings at the bottom, and
 * loadFromCursor reads a row back into a model. The model's IdVal field is the shared key: inserts
 * leave it out so the database assigns it, updateAutoIncrement stores the new value, and update,
 * delete and exists all find the row by it.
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
 * DBFlow adapter for GalaryAlbumDetail_Table. The key is the auto-increment column IdVal.
 */
public final class GalaryAlbumDetail_Table_Table extends ModelAdapter<GalaryAlbumDetail_Table> {
  /**
   * The key column; exists, getPrimaryConditionClause and the WHERE parts of update and delete all
   * match on this.
   */
  public static final Property<Integer> IdVal = new Property<>(GalaryAlbumDetail_Table.class, "IdVal");

  public static final Property<String> AlbumId = new Property<>(GalaryAlbumDetail_Table.class, "AlbumId");

  public static final Property<String> FileName = new Property<>(GalaryAlbumDetail_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<>(GalaryAlbumDetail_Table.class, "FilePath");

  public static final Property<String> FileExtension = new Property<>(GalaryAlbumDetail_Table.class, "FileExtension");

  public static final Property<String> IsTemp = new Property<>(GalaryAlbumDetail_Table.class, "IsTemp");

  public static final Property<String> login_user_id = new Property<>(GalaryAlbumDetail_Table.class, "login_user_id");

  /**
   * Lists every column with the key first, in the same order as the table definition and the
   * compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,AlbumId,FileName,FilePath,FileExtension,IsTemp,login_user_id};

  public GalaryAlbumDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalaryAlbumDetail_Table> getModelClass() {
    return GalaryAlbumDetail_Table.class;
  }

  @Override
  public final GalaryAlbumDetail_Table newInstance() {
    return new GalaryAlbumDetail_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "AlbumId" and "`AlbumId`" reach the same
    // case below. The match is case-sensitive, so "albumid" falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`AlbumId`": {
        return AlbumId;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`login_user_id`": {
        return login_user_id;
      }
      default: {
        // Any name that is not one of the seven columns ends here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(GalaryAlbumDetail_Table model, Number id) {
    // Receives the row id the database assigned on insert; intValue narrows the Number to the int
    // field that later updates, deletes and existence checks match on.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalaryAlbumDetail_Table model) {
    // The int is boxed to Integer; exists treats 0 or below as a row that is not stored.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<GalaryAlbumDetail_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver lets an insert leave IdVal to the database and then write the
    // assigned key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<GalaryAlbumDetail_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GalaryAlbumDetail_Table model) {
    // Keys carry backticks to match the quoted column names in the SQL. IdVal is left out so
    // AUTOINCREMENT picks the key, and a null getter result is stored as a null value.
    values.put("`AlbumId`", model.getAlbumId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`login_user_id`", model.getLogin_user_id());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GalaryAlbumDetail_Table model) {
    // Puts the key first for writes that must keep an existing IdVal, then reuses
    // bindToInsertValues for the other six columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model,
      int start) {
    // Placeholders are 1-based and shifted by start. With start 0 the six values fill ?1 to ?6 of
    // the insert query; with start 1 they fill ?2 to ?7 of the compiled insert. A null getter
    // result is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getAlbumId());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindStringOrNull(3 + start, model.getFilePath());
    statement.bindStringOrNull(4 + start, model.getFileExtension());
    statement.bindStringOrNull(5 + start, model.getIsTemp());
    statement.bindStringOrNull(6 + start, model.getLogin_user_id());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
    // IdVal takes ?1 of the compiled insert, which is why the other columns are bound with start
    // 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
    // Placeholders 1 to 7 fill the SET list in column order, including IdVal itself.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getAlbumId());
    statement.bindStringOrNull(3, model.getFileName());
    statement.bindStringOrNull(4, model.getFilePath());
    statement.bindStringOrNull(5, model.getFileExtension());
    statement.bindStringOrNull(6, model.getIsTemp());
    statement.bindStringOrNull(7, model.getLogin_user_id());
    // ?8 is the WHERE key. Binding the same IdVal as ?1 leaves the key unchanged: with IdVal 5 the
    // statement sets IdVal=5 where IdVal=5.
    statement.bindLong(8, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
    // The delete query has one placeholder, the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalaryAlbumDetail_Table model) {
    // Reads each column by name rather than position, so column order in the cursor does not
    // matter. A missing or NULL column yields the cursor's default.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setAlbumId(cursor.getStringOrDefault("AlbumId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
  }

  @Override
  public final boolean exists(GalaryAlbumDetail_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less short-circuits to false without a query. Otherwise a count query filtered
    // by the key reports whether any matching row is present.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(GalaryAlbumDetail_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalaryAlbumDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key alone identifies a row, so the clause has a single equality term.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without failing.
    // Every column except the integer key is TEXT.
    return "CREATE TABLE IF NOT EXISTS `GalaryAlbumDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AlbumId` TEXT, `FileName` TEXT, `FilePath` TEXT, `FileExtension` TEXT, `IsTemp` TEXT, `login_user_id` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`GalaryAlbumDetail_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders, seven for SET and one for WHERE, filled by bindToUpdateStatement.
    return "UPDATE `GalaryAlbumDetail_Table` SET `IdVal`=?,`AlbumId`=?,`FileName`=?,`FilePath`=?,`FileExtension`=?,`IsTemp`=?,`login_user_id`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders filled by bindToInsertStatement with start 0. IdVal is absent, so SQLite
    // assigns it.
    return "INSERT INTO `GalaryAlbumDetail_Table`(`AlbumId`,`FileName`,`FilePath`,`FileExtension`,`IsTemp`,`login_user_id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders with the key first, filled by bindToStatement.
    return "INSERT INTO `GalaryAlbumDetail_Table`(`IdVal`,`AlbumId`,`FileName`,`FilePath`,`FileExtension`,`IsTemp`,`login_user_id`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalaryAlbumDetail_Table` WHERE `IdVal`=?";
  }
}
