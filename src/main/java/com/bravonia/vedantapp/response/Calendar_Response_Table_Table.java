/*
 * Maps Calendar_Response_Table objects to and from a SQLite table through the DBFlow ModelAdapter
 * contract. Each model string gets one TEXT column, and EventScheduleId is the primary key. The
 * static Property objects name the columns for query building, and ALL_COLUMN_PROPERTIES lists
 * them in the same order the INSERT and UPDATE strings use. The bind methods fill placeholder
 * positions that must stay aligned with those SQL strings, and loadFromCursor copies a result row
 * back into a model. There is no auto-increment column, so rows are found only by the model's own
 * EventScheduleId value, through getPrimaryConditionClause and exists.
 */
package com.bravonia.vedantapp.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Calendar_Response_Table_Table extends ModelAdapter<Calendar_Response_Table> {
  /**
   * Each Property pairs the model class with a column name, so a query can write Month.eq(...) to
   * build a WHERE clause for this table.
   */
  public static final Property<String> Month = new Property<>(Calendar_Response_Table.class, "Month");

  public static final Property<String> UserId = new Property<>(Calendar_Response_Table.class, "UserId");

  public static final Property<String> ToDate = new Property<>(Calendar_Response_Table.class, "ToDate");

  public static final Property<String> WeekOffs = new Property<>(Calendar_Response_Table.class, "WeekOffs");

  public static final Property<String> HighlightColor = new Property<>(Calendar_Response_Table.class, "HighlightColor");

  public static final Property<String> FromDate = new Property<>(Calendar_Response_Table.class, "FromDate");

  public static final Property<String> IsEnrollment = new Property<>(Calendar_Response_Table.class, "IsEnrollment");

  public static final Property<String> IsHoliday = new Property<>(Calendar_Response_Table.class, "IsHoliday");

  public static final Property<String> IsCommonForAll = new Property<>(Calendar_Response_Table.class, "IsCommonForAll");

  public static final Property<String> Remark = new Property<>(Calendar_Response_Table.class, "Remark");

  public static final Property<String> Title = new Property<>(Calendar_Response_Table.class, "Title");

  public static final Property<String> EventScheduleId = new Property<>(Calendar_Response_Table.class, "EventScheduleId");

  /**
   * This order matches the INSERT column list and the bind positions, with Month first and
   * EventScheduleId twelfth; reordering one without the others puts values in the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Month,UserId,ToDate,WeekOffs,HighlightColor,FromDate,IsEnrollment,IsHoliday,IsCommonForAll,Remark,Title,EventScheduleId};

  public Calendar_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Calendar_Response_Table> getModelClass() {
    return Calendar_Response_Table.class;
  }

  @Override
  public final Calendar_Response_Table newInstance() {
    return new Calendar_Response_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both Month and `Month` reach the "`Month`"
    // case; the comparison after that is case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Month`": {
        return Month;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`WeekOffs`": {
        return WeekOffs;
      }
      case "`HighlightColor`": {
        return HighlightColor;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`IsEnrollment`": {
        return IsEnrollment;
      }
      case "`IsHoliday`": {
        return IsHoliday;
      }
      case "`IsCommonForAll`": {
        return IsCommonForAll;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`EventScheduleId`": {
        return EventScheduleId;
      }
      // A column from another table, or a name in a different letter case such as month, ends here
      // with an exception rather than a null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Calendar_Response_Table model) {
    values.put("`Month`", model.getMonth() != null ? model.getMonth() : null);
    values.put("`UserId`", model.getUserId() != null ? model.getUserId() : null);
    values.put("`ToDate`", model.getToDate() != null ? model.getToDate() : null);
    values.put("`WeekOffs`", model.getWeekOffs() != null ? model.getWeekOffs() : null);
    values.put("`HighlightColor`", model.getHighlightColor() != null ? model.getHighlightColor() : null);
    values.put("`FromDate`", model.getFromDate() != null ? model.getFromDate() : null);
    values.put("`IsEnrollment`", model.getIsEnrollment() != null ? model.getIsEnrollment() : null);
    values.put("`IsHoliday`", model.getIsHoliday() != null ? model.getIsHoliday() : null);
    values.put("`IsCommonForAll`", model.getIsCommonForAll() != null ? model.getIsCommonForAll() : null);
    values.put("`Remark`", model.getRemark() != null ? model.getRemark() : null);
    values.put("`Title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`EventScheduleId`", model.getEventScheduleId() != null ? model.getEventScheduleId() : null);
  }

  /**
   * Binds the twelve values for getCompiledStatementQuery, with start shifting every position:
   * with start 0, Month lands on placeholder 1 and EventScheduleId on 12. A null getter result is
   * bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Calendar_Response_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getMonth() != null ? model.getMonth() : null);
    statement.bindStringOrNull(2 + start, model.getUserId() != null ? model.getUserId() : null);
    statement.bindStringOrNull(3 + start, model.getToDate() != null ? model.getToDate() : null);
    statement.bindStringOrNull(4 + start, model.getWeekOffs() != null ? model.getWeekOffs() : null);
    statement.bindStringOrNull(5 + start, model.getHighlightColor() != null ? model.getHighlightColor() : null);
    statement.bindStringOrNull(6 + start, model.getFromDate() != null ? model.getFromDate() : null);
    statement.bindStringOrNull(7 + start, model.getIsEnrollment() != null ? model.getIsEnrollment() : null);
    statement.bindStringOrNull(8 + start, model.getIsHoliday() != null ? model.getIsHoliday() : null);
    statement.bindStringOrNull(9 + start, model.getIsCommonForAll() != null ? model.getIsCommonForAll() : null);
    statement.bindStringOrNull(10 + start, model.getRemark() != null ? model.getRemark() : null);
    statement.bindStringOrNull(11 + start, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(12 + start, model.getEventScheduleId() != null ? model.getEventScheduleId() : null);
  }

  /**
   * Positions 1 to 12 fill the SET list in column order and position 13 fills the WHERE key. Both
   * read getEventScheduleId, so the update reaches only the row whose key equals the model's
   * current value; changing that value first leaves the old row untouched.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Calendar_Response_Table model) {
    statement.bindStringOrNull(1, model.getMonth() != null ? model.getMonth() : null);
    statement.bindStringOrNull(2, model.getUserId() != null ? model.getUserId() : null);
    statement.bindStringOrNull(3, model.getToDate() != null ? model.getToDate() : null);
    statement.bindStringOrNull(4, model.getWeekOffs() != null ? model.getWeekOffs() : null);
    statement.bindStringOrNull(5, model.getHighlightColor() != null ? model.getHighlightColor() : null);
    statement.bindStringOrNull(6, model.getFromDate() != null ? model.getFromDate() : null);
    statement.bindStringOrNull(7, model.getIsEnrollment() != null ? model.getIsEnrollment() : null);
    statement.bindStringOrNull(8, model.getIsHoliday() != null ? model.getIsHoliday() : null);
    statement.bindStringOrNull(9, model.getIsCommonForAll() != null ? model.getIsCommonForAll() : null);
    statement.bindStringOrNull(10, model.getRemark() != null ? model.getRemark() : null);
    statement.bindStringOrNull(11, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(12, model.getEventScheduleId() != null ? model.getEventScheduleId() : null);
    statement.bindStringOrNull(13, model.getEventScheduleId() != null ? model.getEventScheduleId() : null);
  }

  /**
   * Binds only the key, matching the single placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Calendar_Response_Table model) {
    statement.bindStringOrNull(1, model.getEventScheduleId()!= null ? model.getEventScheduleId() : null);
  }

  /**
   * Reads each column by name rather than by index, so the cursor's column order does not matter;
   * a column absent from the cursor gives the setter the cursor's default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Calendar_Response_Table model) {
    model.setMonth(cursor.getStringOrDefault("Month"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setWeekOffs(cursor.getStringOrDefault("WeekOffs"));
    model.setHighlightColor(cursor.getStringOrDefault("HighlightColor"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
    model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
    model.setIsCommonForAll(cursor.getStringOrDefault("IsCommonForAll"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
  }

  /**
   * Counts the rows that match the primary-key clause and reports whether any exist; there is no
   * short-circuit on an unset key, so every call runs a query.
   */
  @Override
  public final boolean exists(Calendar_Response_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Calendar_Response_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  /**
   * Builds WHERE EventScheduleId = the model's value, which exists uses to find the row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Calendar_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(EventScheduleId.eq(model.getEventScheduleId()));
    return clause;
  }

  /**
   * Every column is stored as TEXT, including flags such as IsHoliday and dates such as FromDate.
   * IF NOT EXISTS lets the statement run when the table is already there without failing.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Calendar_Response_Table`(`Month` TEXT, `UserId` TEXT, `ToDate` TEXT, `WeekOffs` TEXT, `HighlightColor` TEXT, `FromDate` TEXT, `IsEnrollment` TEXT, `IsHoliday` TEXT, `IsCommonForAll` TEXT, `Remark` TEXT, `Title` TEXT, `EventScheduleId` TEXT, PRIMARY KEY(`EventScheduleId`))";
  }

  /**
   * Returns the name already backtick-quoted, ready to place into SQL.
   */
  @Override
  public final String getTableName() {
    return "`Calendar_Response_Table`";
  }

  /**
   * Thirteen placeholders, the twelve SET values plus the WHERE key, filled by
   * bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Calendar_Response_Table` SET `Month`=?,`UserId`=?,`ToDate`=?,`WeekOffs`=?,`HighlightColor`=?,`FromDate`=?,`IsEnrollment`=?,`IsHoliday`=?,`IsCommonForAll`=?,`Remark`=?,`Title`=?,`EventScheduleId`=? WHERE `EventScheduleId`=?";
  }

  /**
   * Twelve placeholders in the same order as ALL_COLUMN_PROPERTIES, filled by
   * bindToInsertStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Calendar_Response_Table`(`Month`,`UserId`,`ToDate`,`WeekOffs`,`HighlightColor`,`FromDate`,`IsEnrollment`,`IsHoliday`,`IsCommonForAll`,`Remark`,`Title`,`EventScheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Calendar_Response_Table` WHERE `EventScheduleId`=?";
  }
}
