/*
 * Maps ActivityResponse objects to and from the SQLite table ActivityResponse: the auto-increment
 * key IdVal, eight text columns and the INTEGER column Read. Inserts leave IdVal out so SQLite
 * assigns it, and updateAutoIncrement copies the new key back onto the model. Updates, deletes and
 * exists find rows by IdVal only. Every bind method fills placeholders by position, so its order
 * must match the matching SQL string near the end of the class. Adding a column therefore means
 * editing the Property fields, ALL_COLUMN_PROPERTIES, getProperty, each bind method,
 * loadFromCursor and all five SQL strings together.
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
 * DBFlow adapter for ActivityResponse. The key is the auto-increment column IdVal.
 */
public final class ActivityResponse_Table extends ModelAdapter<ActivityResponse> {
  public static final Property<Integer> IdVal = new Property<>(ActivityResponse.class, "IdVal");

  public static final Property<String> ActivityId = new Property<>(ActivityResponse.class, "ActivityId");

  public static final Property<String> ActivityType = new Property<>(ActivityResponse.class, "ActivityType");

  public static final Property<String> FromDate = new Property<>(ActivityResponse.class, "FromDate");

  public static final Property<String> IsGroup = new Property<>(ActivityResponse.class, "IsGroup");

  public static final Property<String> Remark = new Property<>(ActivityResponse.class, "Remark");

  public static final Property<String> Title = new Property<>(ActivityResponse.class, "Title");

  public static final Property<String> ToDate = new Property<>(ActivityResponse.class, "ToDate");

  /**
   * Read is the only non-key numeric column, which is why it is bound with bindLong while the
   * others use bindStringOrNull.
   */
  public static final Property<Integer> Read = new Property<>(ActivityResponse.class, "Read");

  public static final Property<String> UserId = new Property<>(ActivityResponse.class, "UserId");

  /**
   * The order follows the table definition and getCompiledStatementQuery; getAllColumnProperties
   * hands out this same array, so callers must not change it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,ActivityId,ActivityType,FromDate,IsGroup,Remark,Title,ToDate,Read,UserId};

  public ActivityResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ActivityResponse> getModelClass() {
    return ActivityResponse.class;
  }

  @Override
  public final ActivityResponse newInstance() {
    return new ActivityResponse();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass a bare name such as Remark or an already quoted `Remark` and
    // reach the same case; any other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`ActivityId`": {
        return ActivityId;
      }
      case "`ActivityType`": {
        return ActivityType;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`IsGroup`": {
        return IsGroup;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`Read`": {
        return Read;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ActivityResponse model, Number id) {
    // The id passed in is the key SQLite generated for the new row; intValue keeps only its low 32
    // bits.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ActivityResponse model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<ActivityResponse> createSingleModelSaver() {
    // This saver works with the insert query that has no IdVal and with updateAutoIncrement, so a
    // saved model ends up holding its generated key.
    return new AutoIncrementModelSaver<ActivityResponse>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ActivityResponse model) {
    // IdVal is left out so a ContentValues insert lets SQLite choose the key.
    values.put("`ActivityId`", model.getActivityId());
    values.put("`ActivityType`", model.getActivityType());
    values.put("`FromDate`", model.getFromDate());
    values.put("`IsGroup`", model.getIsGroup());
    values.put("`Remark`", model.getRemark());
    values.put("`Title`", model.getTitle());
    values.put("`ToDate`", model.getToDate());
    // getRead returns an int, so Read is always written as a number, 0 when never set, never as
    // null.
    values.put("`Read`", model.getRead());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ActivityResponse model) {
    // Unlike bindToInsertValues, this includes the model's current IdVal, which is 0 before the
    // first save.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ActivityResponse model,
      int start) {
    // Positions are offset by start: with 0 they fill the nine placeholders of
    // getInsertStatementQuery, and with 1, from bindToStatement, ActivityId moves to 2, Read to 9
    // and UserId to 10.
    statement.bindStringOrNull(1 + start, model.getActivityId());
    statement.bindStringOrNull(2 + start, model.getActivityType());
    statement.bindStringOrNull(3 + start, model.getFromDate());
    statement.bindStringOrNull(4 + start, model.getIsGroup());
    statement.bindStringOrNull(5 + start, model.getRemark());
    statement.bindStringOrNull(6 + start, model.getTitle());
    statement.bindStringOrNull(7 + start, model.getToDate());
    statement.bindLong(8 + start, model.getRead());
    statement.bindStringOrNull(9 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ActivityResponse model) {
    // IdVal takes placeholder 1 of the compiled insert, and the nine other columns follow at 2 to
    // 10.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ActivityResponse model) {
    // There are eleven placeholders: IdVal at 1 in the SET list, the nine columns at 2 to 10, and
    // IdVal again at 11 for the WHERE clause, so the row keeps its key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getActivityId());
    statement.bindStringOrNull(3, model.getActivityType());
    statement.bindStringOrNull(4, model.getFromDate());
    statement.bindStringOrNull(5, model.getIsGroup());
    statement.bindStringOrNull(6, model.getRemark());
    statement.bindStringOrNull(7, model.getTitle());
    statement.bindStringOrNull(8, model.getToDate());
    statement.bindLong(9, model.getRead());
    statement.bindStringOrNull(10, model.getUserId());
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ActivityResponse model) {
    // Fills the only placeholder, the WHERE IdVal of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ActivityResponse model) {
    // Values are read by column name, so cursor order does not matter; a missing or null column
    // gives 0 for IdVal and Read and null for each string.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setActivityId(cursor.getStringOrDefault("ActivityId"));
    model.setActivityType(cursor.getStringOrDefault("ActivityType"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setIsGroup(cursor.getStringOrDefault("IsGroup"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(ActivityResponse model, DatabaseWrapper wrapper) {
    // A model whose IdVal is 0 or less, such as a new one, returns false at once; otherwise a
    // count query on the primary clause decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(ActivityResponse.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ActivityResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal is the sole key, so the clause is a single equality, for example IdVal = 12.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from handing out a deleted row's key again.
    return "CREATE TABLE IF NOT EXISTS `ActivityResponse`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ActivityId` TEXT, `ActivityType` TEXT, `FromDate` TEXT, `IsGroup` TEXT, `Remark` TEXT, `Title` TEXT, `ToDate` TEXT, `Read` INTEGER, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`ActivityResponse`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must stay in step with bindToUpdateStatement.
    return "UPDATE `ActivityResponse` SET `IdVal`=?,`ActivityId`=?,`ActivityType`=?,`FromDate`=?,`IsGroup`=?,`Remark`=?,`Title`=?,`ToDate`=?,`Read`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Used when SQLite should generate IdVal; the placeholders match bindToInsertStatement with
    // start 0.
    return "INSERT INTO `ActivityResponse`(`ActivityId`,`ActivityType`,`FromDate`,`IsGroup`,`Remark`,`Title`,`ToDate`,`Read`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal first, matching bindToStatement.
    return "INSERT INTO `ActivityResponse`(`IdVal`,`ActivityId`,`ActivityType`,`FromDate`,`IsGroup`,`Remark`,`Title`,`ToDate`,`Read`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ActivityResponse` WHERE `IdVal`=?";
  }
}
