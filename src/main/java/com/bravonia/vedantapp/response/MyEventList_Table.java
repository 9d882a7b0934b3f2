/*
 * Maps MyEventList objects to the SQLite table MyEventList for DBFlow. Static Property objects
 * name each column for queries, the bind methods fill SQL placeholders from the model's getters in
 * the column order the query strings list, and loadFromCursor reads rows back through the setters.
 * Inserts leave IdVal out so SQLite assigns it, and the saver then writes the new key back through
 * updateAutoIncrement. Update, delete and exists all find the row by IdVal alone, so placeholder
 * positions in each bind method and column lists in the matching query string must change
 * together.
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
 * DBFlow adapter for MyEventList. The key is the auto-increment column IdVal.
 */
public final class MyEventList_Table extends ModelAdapter<MyEventList> {
  /**
   * Typed handle for the key column; getPrimaryConditionClause builds its IdVal = ? condition from
   * it.
   */
  public static final Property<Integer> IdVal = new Property<>(MyEventList.class, "IdVal");

  public static final Property<String> EventScheduleId = new Property<>(MyEventList.class, "EventScheduleId");

  public static final Property<String> FromDate = new Property<>(MyEventList.class, "FromDate");

  public static final Property<String> ToDate = new Property<>(MyEventList.class, "ToDate");

  public static final Property<String> IsHoliday = new Property<>(MyEventList.class, "IsHoliday");

  public static final Property<String> Title = new Property<>(MyEventList.class, "Title");

  public static final Property<String> BatchId = new Property<>(MyEventList.class, "BatchId");

  public static final Property<String> OrgId = new Property<>(MyEventList.class, "OrgId");

  public static final Property<String> UserId = new Property<>(MyEventList.class, "UserId");

  public static final Property<String> UserSourceId = new Property<>(MyEventList.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<>(MyEventList.class, "UserSourceTypeId");

  /**
   * Key first, then the data columns in the same order as getCreationQuery and
   * getCompiledStatementQuery; a new model field needs an entry here as well as in every bind
   * method and query string.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,EventScheduleId,FromDate,ToDate,IsHoliday,Title,BatchId,OrgId,UserId,UserSourceId,UserSourceTypeId};

  public MyEventList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyEventList> getModelClass() {
    return MyEventList.class;
  }

  @Override
  public final MyEventList newInstance() {
    return new MyEventList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks when it is not already quoted, so "Title" and "`Title`" reach
    // the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`EventScheduleId`": {
        return EventScheduleId;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`IsHoliday`": {
        return IsHoliday;
      }
      case "`Title`": {
        return Title;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      // Any other name ends here, including a column of another table or a different letter case
      // such as "idval", since the string switch is case-sensitive.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyEventList model, Number id) {
    // Receives the row id SQLite assigned on insert and narrows it with intValue to fit the int
    // field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(MyEventList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<MyEventList> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts without the key and then stores the new id through
    // updateAutoIncrement, so after a save the model holds its IdVal.
    return new AutoIncrementModelSaver<MyEventList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so an insert built from these values lets SQLite choose the key; a null
   * getter puts SQL NULL into its column.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MyEventList model) {
    values.put("`EventScheduleId`", model.getEventScheduleId());
    values.put("`FromDate`", model.getFromDate());
    values.put("`ToDate`", model.getToDate());
    values.put("`IsHoliday`", model.getIsHoliday());
    values.put("`Title`", model.getTitle());
    values.put("`BatchId`", model.getBatchId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`UserId`", model.getUserId());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyEventList model) {
    // Puts the key in front of the data columns for writes that must carry an existing IdVal.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Fills positions start+1 to start+10. With start 0 those are the ten placeholders of
   * getInsertStatementQuery; with start 1 from bindToStatement they become 2 to 11, after the key.
   * bindStringOrNull binds NULL when a getter returns null.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyEventList model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getEventScheduleId());
    statement.bindStringOrNull(2 + start, model.getFromDate());
    statement.bindStringOrNull(3 + start, model.getToDate());
    statement.bindStringOrNull(4 + start, model.getIsHoliday());
    statement.bindStringOrNull(5 + start, model.getTitle());
    statement.bindStringOrNull(6 + start, model.getBatchId());
    statement.bindStringOrNull(7 + start, model.getOrgId());
    statement.bindStringOrNull(8 + start, model.getUserId());
    statement.bindStringOrNull(9 + start, model.getUserSourceId());
    statement.bindStringOrNull(10 + start, model.getUserSourceTypeId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyEventList model) {
    // Position 1 is IdVal in getCompiledStatementQuery, which is why the shared binder below is
    // shifted by one.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1 to 11 follow the SET list of getUpdateStatementQuery, IdVal first, so the key is
   * written back unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyEventList model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getEventScheduleId());
    statement.bindStringOrNull(3, model.getFromDate());
    statement.bindStringOrNull(4, model.getToDate());
    statement.bindStringOrNull(5, model.getIsHoliday());
    statement.bindStringOrNull(6, model.getTitle());
    statement.bindStringOrNull(7, model.getBatchId());
    statement.bindStringOrNull(8, model.getOrgId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindStringOrNull(10, model.getUserSourceId());
    statement.bindStringOrNull(11, model.getUserSourceTypeId());
    // Position 12 is the WHERE IdVal = ? placeholder; a model still at IdVal 0 matches no row that
    // AUTOINCREMENT numbered, since those start at 1.
    statement.bindLong(12, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyEventList model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyEventList model) {
    // getIntOrDefault yields 0 and getStringOrDefault yields null when a column is absent from the
    // cursor or NULL, so a partial projection leaves the missing fields at those defaults.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
  }

  @Override
  public final boolean exists(MyEventList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less returns false without running the query; otherwise a count restricted
    // to this key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(MyEventList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyEventList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an existing table and its rows when this runs again, and AUTOINCREMENT
    // stops SQLite from reusing the key of a deleted row; every data column is TEXT.
    return "CREATE TABLE IF NOT EXISTS `MyEventList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `EventScheduleId` TEXT, `FromDate` TEXT, `ToDate` TEXT, `IsHoliday` TEXT, `Title` TEXT, `BatchId` TEXT, `OrgId` TEXT, `UserId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`MyEventList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyEventList` SET `IdVal`=?,`EventScheduleId`=?,`FromDate`=?,`ToDate`=?,`IsHoliday`=?,`Title`=?,`BatchId`=?,`OrgId`=?,`UserId`=?,`UserSourceId`=?,`UserSourceTypeId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders without IdVal, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `MyEventList`(`EventScheduleId`,`FromDate`,`ToDate`,`IsHoliday`,`Title`,`BatchId`,`OrgId`,`UserId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders with IdVal first, filled by bindToStatement.
    return "INSERT INTO `MyEventList`(`IdVal`,`EventScheduleId`,`FromDate`,`ToDate`,`IsHoliday`,`Title`,`BatchId`,`OrgId`,`UserId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyEventList` WHERE `IdVal`=?";
  }
}
