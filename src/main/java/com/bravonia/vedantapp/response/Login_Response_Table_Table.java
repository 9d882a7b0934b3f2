/*
 * Maps the login record model Login_Response_Table to and from a SQLite table keyed by UserId, as
 * a DBFlow ModelAdapter. The sixteen columns keep one order everywhere: ALL_COLUMN_PROPERTIES, the
 * CREATE and INSERT queries, the insert binders and the SET part of the update binder. The two
 * boolean flags are stored as INTEGER 1 or 0 and read back as false when the column is missing or
 * null. Update, delete, exists and the primary clause all locate a row by UserId alone, so that
 * value has to be set on the model before any of them is used.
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

/**
 * Each change to a column has to be made in the Property fields, getProperty, the bind methods,
 * loadFromCursor and every SQL string together, or the placeholder positions stop lining up with
 * the values.
 */
public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {

  /**
   * Typed column references used to build DBFlow queries on this table, such as the UserId.eq
   * clause in getPrimaryConditionClause.
   */
  public static final Property<String> UserSourceTypeId = new Property<String>(Login_Response_Table.class, "UserSourceTypeId");

  public static final Property<String> UserSourceId = new Property<String>(Login_Response_Table.class, "UserSourceId");

  public static final Property<String> UserIdNo = new Property<String>(Login_Response_Table.class, "UserIdNo");

  public static final Property<String> BatchFromDate = new Property<String>(Login_Response_Table.class, "BatchFromDate");

  public static final Property<String> BatchToDate = new Property<String>(Login_Response_Table.class, "BatchToDate");

  public static final Property<String> OrgId = new Property<String>(Login_Response_Table.class, "OrgId");

  public static final Property<String> OrgGroupBatchId = new Property<String>(Login_Response_Table.class, "OrgGroupBatchId");

  public static final Property<String> AcademicId = new Property<String>(Login_Response_Table.class, "AcademicId");

  public static final Property<String> UserId = new Property<String>(Login_Response_Table.class, "UserId");

  public static final Property<String> OrgGroupId = new Property<String>(Login_Response_Table.class, "OrgGroupId");

  public static final Property<String> SchoolLogo = new Property<String>(Login_Response_Table.class, "SchoolLogo");

  public static final Property<String> BatchId = new Property<String>(Login_Response_Table.class, "BatchId");

  /**
   * Declared Boolean here, but stored as an INTEGER column holding 1 for true and 0 for false.
   */
  public static final Property<Boolean> IsLogout = new Property<Boolean>(Login_Response_Table.class, "IsLogout");

  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Login_Response_Table.class, "IsCurrentUser");

  public static final Property<String> adType = new Property<String>(Login_Response_Table.class, "adType");

  public static final Property<String> googleAdKey = new Property<String>(Login_Response_Table.class, "googleAdKey");

  /**
   * Lists the columns in the same order as the CREATE and INSERT column lists, and
   * getAllColumnProperties returns this array itself rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserSourceTypeId,UserSourceId,UserIdNo,BatchFromDate,BatchToDate,OrgId,OrgGroupBatchId,AcademicId,UserId,OrgGroupId,SchoolLogo,BatchId,IsLogout,IsCurrentUser,adType,googleAdKey};

  @Override
  public final Class<Login_Response_Table> getModelClass() {
    return Login_Response_Table.class;
  }

  /**
   * Accepts a column name with or without backticks, because quoteIfNeeded wraps an unquoted name
   * first; for example "UserId" becomes "`UserId`" and returns the UserId property. Matching is
   * case-sensitive, so "userid" falls through to the exception.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserIdNo`": {
        return UserIdNo;
      }
      case "`BatchFromDate`": {
        return BatchFromDate;
      }
      case "`BatchToDate`": {
        return BatchToDate;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`AcademicId`": {
        return AcademicId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`SchoolLogo`": {
        return SchoolLogo;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`IsLogout`": {
        return IsLogout;
      }
      case "`IsCurrentUser`": {
        return IsCurrentUser;
      }
      case "`adType`": {
        return adType;
      }
      case "`googleAdKey`": {
        return googleAdKey;
      }
      // Any name that is not one of the sixteen columns ends here, including a column that belongs
      // to another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues with the backtick-quoted column names as keys; the flags become 1 or 0 so
   * that they match the INTEGER columns.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, Login_Response_Table model) {
    contentValues.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    contentValues.put("`UserSourceId`", model.getUserSourceId());
    contentValues.put("`UserIdNo`", model.getUserIdNo());
    contentValues.put("`BatchFromDate`", model.getBatchFromDate());
    contentValues.put("`BatchToDate`", model.getBatchToDate());
    contentValues.put("`OrgId`", model.getOrgId());
    contentValues.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    contentValues.put("`AcademicId`", model.getAcademicId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`OrgGroupId`", model.getOrgGroupId());
    contentValues.put("`SchoolLogo`", model.getSchoolLogo());
    contentValues.put("`BatchId`", model.getBatchId());
    contentValues.put("`IsLogout`", model.isLogout() ? 1 : 0);
    contentValues.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
    contentValues.put("`adType`", model.getAdType());
    contentValues.put("`googleAdKey`", model.getGoogleAdKey());
  }

  /**
   * Binds positions 1 to 16 in the column order of getCompiledStatementQuery, shifted by start;
   * with start 0, UserId goes to position 9 and IsLogout to position 13.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Login_Response_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.getUserSourceTypeId());
    statement.bindStringOrNull(2 + start, model.getUserSourceId());
    statement.bindStringOrNull(3 + start, model.getUserIdNo());
    statement.bindStringOrNull(4 + start, model.getBatchFromDate());
    statement.bindStringOrNull(5 + start, model.getBatchToDate());
    statement.bindStringOrNull(6 + start, model.getOrgId());
    statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId());
    statement.bindStringOrNull(8 + start, model.getAcademicId());
    statement.bindStringOrNull(9 + start, model.getUserId());
    statement.bindStringOrNull(10 + start, model.getOrgGroupId());
    statement.bindStringOrNull(11 + start, model.getSchoolLogo());
    statement.bindStringOrNull(12 + start, model.getBatchId());
    // The flags are bound as longs, 1 or 0, never as null.
    statement.bindLong(13 + start, model.isLogout() ? 1 : 0);
    statement.bindLong(14 + start, model.isCurrentUser() ? 1 : 0);
    statement.bindStringOrNull(15 + start, model.getAdType());
    statement.bindStringOrNull(16 + start, model.getGoogleAdKey());
  }

  /**
   * Binds the sixteen SET values at positions 1 to 16 and the WHERE key at position 17. Both
   * UserId slots take the model's current UserId, so the update can only rewrite the row that
   * already has that key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Login_Response_Table model) {
    statement.bindStringOrNull(1, model.getUserSourceTypeId());
    statement.bindStringOrNull(2, model.getUserSourceId());
    statement.bindStringOrNull(3, model.getUserIdNo());
    statement.bindStringOrNull(4, model.getBatchFromDate());
    statement.bindStringOrNull(5, model.getBatchToDate());
    statement.bindStringOrNull(6, model.getOrgId());
    statement.bindStringOrNull(7, model.getOrgGroupBatchId());
    statement.bindStringOrNull(8, model.getAcademicId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindStringOrNull(10, model.getOrgGroupId());
    statement.bindStringOrNull(11, model.getSchoolLogo());
    statement.bindStringOrNull(12, model.getBatchId());
    statement.bindLong(13, model.isLogout() ? 1 : 0);
    statement.bindLong(14, model.isCurrentUser() ? 1 : 0);
    statement.bindStringOrNull(15, model.getAdType());
    statement.bindStringOrNull(16, model.getGoogleAdKey());
    // The seventeenth placeholder is the WHERE `UserId`=? of getUpdateStatementQuery.
    statement.bindStringOrNull(17, model.getUserId());
  }

  /**
   * The delete query has a single placeholder, so only the key is bound.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Login_Response_Table model) {
    statement.bindStringOrNull(1, model.getUserId());
  }

  /**
   * Copies each string column with getStringOrDefault, which falls back to the cursor's default
   * when the column is absent from the cursor or holds null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Login_Response_Table model) {
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserIdNo(cursor.getStringOrDefault("UserIdNo"));
    model.setBatchFromDate(cursor.getStringOrDefault("BatchFromDate"));
    model.setBatchToDate(cursor.getStringOrDefault("BatchToDate"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
    model.setSchoolLogo(cursor.getStringOrDefault("SchoolLogo"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    // getColumnIndex returns -1 when the cursor was built without this column, for example from a
    // select of only some columns; in that case, and for a SQL NULL, the flag is set to false.
    int index_IsLogout = cursor.getColumnIndex("IsLogout");
    if (index_IsLogout != -1 && !cursor.isNull(index_IsLogout)) {
      model.setLogout(cursor.getBoolean(index_IsLogout));
    } else {
      model.setLogout(false);
    }
    int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
    if (index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
      model.setCurrentUser(cursor.getBoolean(index_IsCurrentUser));
    } else {
      model.setCurrentUser(false);
    }
    model.setAdType(cursor.getStringOrDefault("adType"));
    model.setGoogleAdKey(cursor.getStringOrDefault("googleAdKey"));
  }

  /**
   * Runs a COUNT query filtered by the model's UserId; it returns true when at least one row
   * matches.
   */
  @Override
  public final boolean exists(Login_Response_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Login_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The primary key is UserId alone, so two models with the same UserId refer to the same row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Login_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  /**
   * Sixteen placeholders whose positions match bindToInsertStatement when start is 0.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Login_Response_Table`(`UserSourceTypeId`,`UserSourceId`,`UserIdNo`,`BatchFromDate`,`BatchToDate`,`OrgId`,`OrgGroupBatchId`,`AcademicId`,`UserId`,`OrgGroupId`,`SchoolLogo`,`BatchId`,`IsLogout`,`IsCurrentUser`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every string field is TEXT and both flags are INTEGER; IF NOT EXISTS lets this run again
   * against an existing database without failing.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`UserSourceTypeId` TEXT, `UserSourceId` TEXT, `UserIdNo` TEXT, `BatchFromDate` TEXT, `BatchToDate` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `AcademicId` TEXT, `UserId` TEXT, `OrgGroupId` TEXT, `SchoolLogo` TEXT, `BatchId` TEXT, `IsLogout` INTEGER, `IsCurrentUser` INTEGER, `adType` TEXT, `googleAdKey` TEXT, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Login_Response_Table` WHERE `UserId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Login_Response_Table` SET `UserSourceTypeId`=?,`UserSourceId`=?,`UserIdNo`=?,`BatchFromDate`=?,`BatchToDate`=?,`OrgId`=?,`OrgGroupBatchId`=?,`AcademicId`=?,`UserId`=?,`OrgGroupId`=?,`SchoolLogo`=?,`BatchId`=?,`IsLogout`=?,`IsCurrentUser`=?,`adType`=?,`googleAdKey`=? WHERE `UserId`=?";
  }

  /**
   * The name is returned already quoted with backticks, the same form used inside the SQL strings
   * above.
   */
  @Override
  public final String getTableName() {
    return "`Login_Response_Table`";
  }

  /**
   * Takes the DatabaseDefinition and passes it to ModelAdapter, which gives the adapter the
   * database this table belongs to.
   */
  public Login_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Gives the adapter a blank model, which loadFromCursor then fills column by column.
   */
  @Override
  public final Login_Response_Table newInstance() {
    return new Login_Response_Table();
  }
}
