/*
 * Converts BlogList objects to and from the BlogList SQLite table for DBFlow. Each bind method
 * writes model fields into a statement or ContentValues in the column order fixed by the SQL
 * strings at the end, and loadFromCursor reverses that by column name. New rows are inserted
 * without IdVal so SQLite generates it, and updateAutoIncrement copies it back. Updates, deletes,
 * exists and the primary clause all identify a row by IdVal only.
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
 * DBFlow adapter for BlogList. The key is the auto-increment column IdVal.
 */
public final class BlogList_Table extends ModelAdapter<BlogList> {
  public static final Property<Integer> IdVal = new Property<>(BlogList.class, "IdVal");

  public static final Property<String> BlogId = new Property<>(BlogList.class, "BlogId");

  public static final Property<String> Title = new Property<>(BlogList.class, "Title");

  public static final Property<String> BlogRemark = new Property<>(BlogList.class, "BlogRemark");

  public static final Property<String> BlogCreatedDateTime = new Property<>(BlogList.class, "BlogCreatedDateTime");

  public static final Property<String> BlogCreatedUserName = new Property<>(BlogList.class, "BlogCreatedUserName");

  public static final Property<String> OrgId = new Property<>(BlogList.class, "OrgId");

  public static final Property<String> OrgGroupBatchId = new Property<>(BlogList.class, "OrgGroupBatchId");

  public static final Property<String> UserId = new Property<>(BlogList.class, "UserId");

  /**
   * Same order as the CREATE columns; getAllColumnProperties returns this array itself, not a
   * copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BlogId,Title,BlogRemark,BlogCreatedDateTime,BlogCreatedUserName,OrgId,OrgGroupBatchId,UserId};

  public BlogList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BlogList> getModelClass() {
    return BlogList.class;
  }

  @Override
  public final BlogList newInstance() {
    return new BlogList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes the name if needed, so Title and `Title` both resolve; matching is
    // case-sensitive, so lowercase idVal reaches the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`BlogId`": {
        return BlogId;
      }
      case "`Title`": {
        return Title;
      }
      case "`BlogRemark`": {
        return BlogRemark;
      }
      case "`BlogCreatedDateTime`": {
        return BlogCreatedDateTime;
      }
      case "`BlogCreatedUserName`": {
        return BlogCreatedUserName;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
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
  public final void updateAutoIncrement(BlogList model, Number id) {
    // The generated key arrives as a Number and is narrowed with intValue, so it has to fit in an
    // int to survive the trip.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BlogList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must match the column name in getCreationQuery exactly, including the capital I.
    return "IdVal";
  }

  @Override
  public final ModelSaver<BlogList> createSingleModelSaver() {
    // The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement for IdVal.
    return new AutoIncrementModelSaver<BlogList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BlogList model) {
    // IdVal is skipped so the database picks it: saving a new post with IdVal 0 inserts these
    // eight columns, and SQLite assigns the next key.
    values.put("`BlogId`", model.getBlogId());
    values.put("`Title`", model.getTitle());
    values.put("`BlogRemark`", model.getBlogRemark());
    values.put("`BlogCreatedDateTime`", model.getBlogCreatedDateTime());
    values.put("`BlogCreatedUserName`", model.getBlogCreatedUserName());
    values.put("`OrgId`", model.getOrgId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BlogList model) {
    // Adds IdVal ahead of the insert columns for writes that keep the current key.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BlogList model,
      int start) {
    // start shifts every slot: start 0 fills ?1 to ?8 of getInsertStatementQuery, and start 1
    // fills ?2 to ?9 of getCompiledStatementQuery after IdVal.
    statement.bindStringOrNull(1 + start, model.getBlogId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getBlogRemark());
    statement.bindStringOrNull(4 + start, model.getBlogCreatedDateTime());
    statement.bindStringOrNull(5 + start, model.getBlogCreatedUserName());
    statement.bindStringOrNull(6 + start, model.getOrgId());
    statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId());
    statement.bindStringOrNull(8 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BlogList model) {
    // IdVal takes slot 1 of the compiled insert, so the remaining columns start at offset 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BlogList model) {
    // Slots 1 to 9 follow the SET list of getUpdateStatementQuery and slot 10 is its WHERE; both
    // carry IdVal, so the key itself is not changed.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getBlogId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getBlogRemark());
    statement.bindStringOrNull(5, model.getBlogCreatedDateTime());
    statement.bindStringOrNull(6, model.getBlogCreatedUserName());
    statement.bindStringOrNull(7, model.getOrgId());
    statement.bindStringOrNull(8, model.getOrgGroupBatchId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BlogList model) {
    // Binds the only placeholder, the WHERE IdVal of the delete query.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BlogList model) {
    // Columns are looked up by name, and a missing or null column gives 0 for IdVal and null for
    // strings rather than an exception.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setBlogId(cursor.getStringOrDefault("BlogId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setBlogRemark(cursor.getStringOrDefault("BlogRemark"));
    model.setBlogCreatedDateTime(cursor.getStringOrDefault("BlogCreatedDateTime"));
    model.setBlogCreatedUserName(cursor.getStringOrDefault("BlogCreatedUserName"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(BlogList model, DatabaseWrapper wrapper) {
    // For IdVal of 0 or below this returns false without touching the database; otherwise a COUNT
    // on the IdVal clause decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(BlogList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BlogList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal identifies a row, and nothing in the schema makes BlogId unique, so repeated
    // saves of fresh objects for the same post add new rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run when the table is already present; AUTOINCREMENT keeps deleted
    // keys from being handed out again.
    return "CREATE TABLE IF NOT EXISTS `BlogList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BlogId` TEXT, `Title` TEXT, `BlogRemark` TEXT, `BlogCreatedDateTime` TEXT, `BlogCreatedUserName` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`BlogList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Bound by bindToUpdateStatement: nine SET values, then the WHERE key.
    return "UPDATE `BlogList` SET `IdVal`=?,`BlogId`=?,`Title`=?,`BlogRemark`=?,`BlogCreatedDateTime`=?,`BlogCreatedUserName`=?,`OrgId`=?,`OrgGroupBatchId`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders, without IdVal.
    return "INSERT INTO `BlogList`(`BlogId`,`Title`,`BlogRemark`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with IdVal first, as bound by bindToStatement.
    return "INSERT INTO `BlogList`(`IdVal`,`BlogId`,`Title`,`BlogRemark`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by IdVal only.
    return "DELETE FROM `BlogList` WHERE `IdVal`=?";
  }
}
