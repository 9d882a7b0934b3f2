/*
 * Maps Batch_List_Response objects to and from the SQLite table of the same name for DBFlow.
 * Static Property fields name the twelve columns for queries. The bind methods copy model fields
 * into ContentValues or prepared statements in the column order of the SQL strings near the end,
 * and loadFromCursor reads them back. Besides the key, the boolean active is the one non-text
 * value, stored as INTEGER 1 or 0. Rows are found by IdVal alone, through
 * getPrimaryConditionClause and exists.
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
 * DBFlow adapter for Batch_List_Response. The key is the auto-increment column IdVal.
 */
public final class Batch_List_Response_Table extends ModelAdapter<Batch_List_Response> {
  public static final Property<Integer> IdVal = new Property<>(Batch_List_Response.class, "IdVal");

  public static final Property<String> Id = new Property<>(Batch_List_Response.class, "Id");

  public static final Property<String> Code = new Property<>(Batch_List_Response.class, "Code");

  public static final Property<String> FromDate = new Property<>(Batch_List_Response.class, "FromDate");

  public static final Property<String> ToDate = new Property<>(Batch_List_Response.class, "ToDate");

  public static final Property<String> IsHistory = new Property<>(Batch_List_Response.class, "IsHistory");

  public static final Property<String> IsObsolete = new Property<>(Batch_List_Response.class, "IsObsolete");

  public static final Property<String> OrderIndex = new Property<>(Batch_List_Response.class, "OrderIndex");

  public static final Property<String> OrgGroupBatchId = new Property<>(Batch_List_Response.class, "OrgGroupBatchId");

  public static final Property<String> Title = new Property<>(Batch_List_Response.class, "Title");

  public static final Property<Boolean> active = new Property<>(Batch_List_Response.class, "active");

  public static final Property<String> userId = new Property<>(Batch_List_Response.class, "userId");

  /**
   * Lists all twelve properties in the column order of getCreationQuery; getAllColumnProperties
   * returns this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,Code,FromDate,ToDate,IsHistory,IsObsolete,OrderIndex,OrgGroupBatchId,Title,active,userId};

  public Batch_List_Response_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Batch_List_Response> getModelClass() {
    return Batch_List_Response.class;
  }

  @Override
  public final Batch_List_Response newInstance() {
    return new Batch_List_Response();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes the name with backticks if needed, so Title and `Title` both match; the switch is
    // case-sensitive, so title throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`Code`": {
        return Code;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`IsHistory`": {
        return IsHistory;
      }
      case "`IsObsolete`": {
        return IsObsolete;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`Title`": {
        return Title;
      }
      case "`active`": {
        return active;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        // Thrown for any name outside the twelve columns, including another table's column.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Batch_List_Response model, Number id) {
    // Receives the row id from an insert and narrows it with intValue to the int key field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Batch_List_Response model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<Batch_List_Response> createSingleModelSaver() {
    // After an insert, this saver writes the generated key back through updateAutoIncrement, so
    // the model can later be updated or deleted by IdVal.
    return new AutoIncrementModelSaver<Batch_List_Response>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Batch_List_Response model) {
    // Leaves out IdVal so SQLite picks the key; null strings are put as null values.
    values.put("`Id`", model.getId());
    values.put("`Code`", model.getCode());
    values.put("`FromDate`", model.getFromDate());
    values.put("`ToDate`", model.getToDate());
    values.put("`IsHistory`", model.getIsHistory());
    values.put("`IsObsolete`", model.getIsObsolete());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`Title`", model.getTitle());
    // SQLite has no boolean type, so true becomes 1 and false becomes 0 in the INTEGER column.
    values.put("`active`", model.isActive() ? 1 : 0);
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Batch_List_Response model) {
    // Adds the key ahead of the eleven other columns for writes that carry the whole row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Batch_List_Response model,
      int start) {
    // Positions are offset by start: start 0 fills placeholders 1 to 11 of the insert query, and
    // start 1, from bindToStatement, fills 2 to 12.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getCode());
    statement.bindStringOrNull(3 + start, model.getFromDate());
    statement.bindStringOrNull(4 + start, model.getToDate());
    statement.bindStringOrNull(5 + start, model.getIsHistory());
    statement.bindStringOrNull(6 + start, model.getIsObsolete());
    statement.bindStringOrNull(7 + start, model.getOrderIndex());
    statement.bindStringOrNull(8 + start, model.getOrgGroupBatchId());
    statement.bindStringOrNull(9 + start, model.getTitle());
    // The flag goes to position 10 plus start as 1 or 0, matching bindToInsertValues.
    statement.bindLong(10 + start, model.isActive() ? 1 : 0);
    statement.bindStringOrNull(11 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Batch_List_Response model) {
    // IdVal takes position 1 of the twelve-placeholder compiled query, which pushes the rest to 2
    // through 12.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Batch_List_Response model) {
    // Thirteen placeholders: IdVal at 1 for SET, the eleven columns at 2 to 12, and IdVal again at
    // 13 for WHERE; adding a column means shifting that last index.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getCode());
    statement.bindStringOrNull(4, model.getFromDate());
    statement.bindStringOrNull(5, model.getToDate());
    statement.bindStringOrNull(6, model.getIsHistory());
    statement.bindStringOrNull(7, model.getIsObsolete());
    statement.bindStringOrNull(8, model.getOrderIndex());
    statement.bindStringOrNull(9, model.getOrgGroupBatchId());
    statement.bindStringOrNull(10, model.getTitle());
    statement.bindLong(11, model.isActive() ? 1 : 0);
    statement.bindStringOrNull(12, model.getUserId());
    statement.bindLong(13, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Batch_List_Response model) {
    // The delete query has a single placeholder, the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Batch_List_Response model) {
    // Absent or null columns take the cursor defaults, so a missing key loads as 0.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setIsHistory(cursor.getStringOrDefault("IsHistory"));
    model.setIsObsolete(cursor.getStringOrDefault("IsObsolete"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    // The flag is read by index: -1 means the cursor lacks the column, and both that case and a
    // null value yield false.
    int index_active = cursor.getColumnIndex("active");
    if (index_active != -1 && !cursor.isNull(index_active)) {
      model.setActive(cursor.getBoolean(index_active));
    } else {
      model.setActive(false);
    }
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(Batch_List_Response model, DatabaseWrapper wrapper) {
    // Short-circuits on an IdVal of 0 or less, so unsaved models report false without a count
    // query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(Batch_List_Response.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Batch_List_Response model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause matches on IdVal only, the single key column.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Id is a plain TEXT column with no unique constraint, so inserting two models with the same
    // Id yields two rows.
    return "CREATE TABLE IF NOT EXISTS `Batch_List_Response`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Code` TEXT, `FromDate` TEXT, `ToDate` TEXT, `IsHistory` TEXT, `IsObsolete` TEXT, `OrderIndex` TEXT, `OrgGroupBatchId` TEXT, `Title` TEXT, `active` INTEGER, `userId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`Batch_List_Response`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets every column, IdVal included, to its current value, then matches the row by the same
    // IdVal.
    return "UPDATE `Batch_List_Response` SET `IdVal`=?,`Id`=?,`Code`=?,`FromDate`=?,`ToDate`=?,`IsHistory`=?,`IsObsolete`=?,`OrderIndex`=?,`OrgGroupBatchId`=?,`Title`=?,`active`=?,`userId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven columns and placeholders without IdVal, in the same order as bindToInsertStatement.
    return "INSERT INTO `Batch_List_Response`(`Id`,`Code`,`FromDate`,`ToDate`,`IsHistory`,`IsObsolete`,`OrderIndex`,`OrgGroupBatchId`,`Title`,`active`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve columns including IdVal, in the order bindToStatement binds them.
    return "INSERT INTO `Batch_List_Response`(`IdVal`,`Id`,`Code`,`FromDate`,`ToDate`,`IsHistory`,`IsObsolete`,`OrderIndex`,`OrgGroupBatchId`,`Title`,`active`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes one row by key; bindToDeleteStatement supplies IdVal.
    return "DELETE FROM `Batch_List_Response` WHERE `IdVal`=?";
  }
}
