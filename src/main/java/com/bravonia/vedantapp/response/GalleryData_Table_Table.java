/*
 * Maps GalleryData_Table objects to and from rows of a ten-column SQLite table for DBFlow. Column
 * Property constants serve getProperty and typed queries. The bind methods fill the placeholders
 * of the insert, compiled-insert, update and delete strings returned at the end, each in that
 * string's column order, while loadFromCursor copies a row back into the model. The model's
 * package-private IdVal is the row key: it is omitted on plain inserts, written back by
 * updateAutoIncrement, and used to locate the row for update, delete and exists.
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
 * DBFlow adapter for GalleryData_Table. The key is the auto-increment column IdVal.
 */
public final class GalleryData_Table_Table extends ModelAdapter<GalleryData_Table> {
  /**
   * Integer key column; every key-based lookup in this adapter compares against it.
   */
  public static final Property<Integer> IdVal = new Property<>(GalleryData_Table.class, "IdVal");

  public static final Property<String> Id = new Property<>(GalleryData_Table.class, "Id");

  public static final Property<String> CategoryName = new Property<>(GalleryData_Table.class, "CategoryName");

  public static final Property<String> PhotoByte = new Property<>(GalleryData_Table.class, "PhotoByte");

  public static final Property<String> PhotoCount = new Property<>(GalleryData_Table.class, "PhotoCount");

  public static final Property<String> PhotoPath = new Property<>(GalleryData_Table.class, "PhotoPath");

  public static final Property<String> Remark = new Property<>(GalleryData_Table.class, "Remark");

  public static final Property<String> ScopeSourceTypeId = new Property<>(GalleryData_Table.class, "ScopeSourceTypeId");

  public static final Property<String> BatchId = new Property<>(GalleryData_Table.class, "BatchId");

  public static final Property<String> UserId = new Property<>(GalleryData_Table.class, "UserId");

  /**
   * All ten columns, key first, in the order used by the CREATE statement and the compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,CategoryName,PhotoByte,PhotoCount,PhotoPath,Remark,ScopeSourceTypeId,BatchId,UserId};

  public GalleryData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryData_Table> getModelClass() {
    return GalleryData_Table.class;
  }

  @Override
  public final GalleryData_Table newInstance() {
    return new GalleryData_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is backtick-quoted first, so "PhotoPath" becomes "`PhotoPath`" and returns the
    // PhotoPath property. Matching is exact, including letter case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`PhotoByte`": {
        return PhotoByte;
      }
      case "`PhotoCount`": {
        return PhotoCount;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`ScopeSourceTypeId`": {
        return ScopeSourceTypeId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        // Reached for any name other than the ten columns, so a column from another table fails
        // loudly instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(GalleryData_Table model, Number id) {
    // Stores the database-assigned row id in the model after an insert; the Number is narrowed to
    // int by intValue.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalleryData_Table model) {
    // Returns the stored key boxed as Integer; a value of 0 or below makes exists return false.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<GalleryData_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver lets a plain insert leave IdVal out and have the assigned key
    // written back through updateAutoIncrement.
    return new AutoIncrementModelSaver<GalleryData_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GalleryData_Table model) {
    // Nine value columns keyed by backtick-quoted names that match the SQL. IdVal is omitted so
    // the database assigns the key; null strings go in as null values.
    values.put("`Id`", model.getId());
    values.put("`CategoryName`", model.getCategoryName());
    values.put("`PhotoByte`", model.getPhotoByte());
    values.put("`PhotoCount`", model.getPhotoCount());
    values.put("`PhotoPath`", model.getPhotoPath());
    values.put("`Remark`", model.getRemark());
    values.put("`ScopeSourceTypeId`", model.getScopeSourceTypeId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GalleryData_Table model) {
    // Adds the key before the nine value columns for writes that must carry an existing IdVal.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryData_Table model,
      int start) {
    // Position is 1-based plus start. Start 0 fills ?1 to ?9 of the insert query, and start 1
    // fills ?2 to ?10 of the compiled insert. Null strings bind as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getCategoryName());
    statement.bindStringOrNull(3 + start, model.getPhotoByte());
    statement.bindStringOrNull(4 + start, model.getPhotoCount());
    statement.bindStringOrNull(5 + start, model.getPhotoPath());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getScopeSourceTypeId());
    statement.bindStringOrNull(8 + start, model.getBatchId());
    statement.bindStringOrNull(9 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryData_Table model) {
    // The key occupies ?1 of the compiled insert, so the value columns follow from start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryData_Table model) {
    // ?1 to ?10 are the SET list in column order, starting with IdVal.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getCategoryName());
    statement.bindStringOrNull(4, model.getPhotoByte());
    statement.bindStringOrNull(5, model.getPhotoCount());
    statement.bindStringOrNull(6, model.getPhotoPath());
    statement.bindStringOrNull(7, model.getRemark());
    statement.bindStringOrNull(8, model.getScopeSourceTypeId());
    statement.bindStringOrNull(9, model.getBatchId());
    statement.bindStringOrNull(10, model.getUserId());
    // ?11 is the WHERE key. With IdVal 12 the statement sets IdVal=12 and the nine values where
    // IdVal=12, so the key stays the same.
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryData_Table model) {
    // Binds the single placeholder of the delete query to the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryData_Table model) {
    // Looks up each column by name, so a cursor with extra or reordered columns still loads. A
    // missing or NULL column gives the cursor's default value.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
    model.setPhotoCount(cursor.getStringOrDefault("PhotoCount"));
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setScopeSourceTypeId(cursor.getStringOrDefault("ScopeSourceTypeId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(GalleryData_Table model, DatabaseWrapper wrapper) {
    // An unsaved key of 0 or less returns false before any query runs. Otherwise a count query
    // filtered by the key decides whether the row is stored.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(GalleryData_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryData_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single equality on IdVal is the whole primary condition, since no other column is part of
    // the key.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes table creation repeatable on an existing database. The key is an INTEGER
    // with AUTOINCREMENT; all nine other columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `GalleryData_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `CategoryName` TEXT, `PhotoByte` TEXT, `PhotoCount` TEXT, `PhotoPath` TEXT, `Remark` TEXT, `ScopeSourceTypeId` TEXT, `BatchId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`GalleryData_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten in SET and one in WHERE, bound by bindToUpdateStatement.
    return "UPDATE `GalleryData_Table` SET `IdVal`=?,`Id`=?,`CategoryName`=?,`PhotoByte`=?,`PhotoCount`=?,`PhotoPath`=?,`Remark`=?,`ScopeSourceTypeId`=?,`BatchId`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders without the key, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `GalleryData_Table`(`Id`,`CategoryName`,`PhotoByte`,`PhotoCount`,`PhotoPath`,`Remark`,`ScopeSourceTypeId`,`BatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with the key first, bound by bindToStatement.
    return "INSERT INTO `GalleryData_Table`(`IdVal`,`Id`,`CategoryName`,`PhotoByte`,`PhotoCount`,`PhotoPath`,`Remark`,`ScopeSourceTypeId`,`BatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryData_Table` WHERE `IdVal`=?";
  }
}
