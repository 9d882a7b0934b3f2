/*
 * Maps BlogCommentList objects to and from the BlogCommentList SQLite table for DBFlow. The static
 * Property fields name the columns for typed queries. Every bind method writes model values into a
 * statement or ContentValues in the exact column order of the SQL strings at the end, so columns,
 * binds and queries must change together. Inserts leave idVal out so SQLite picks it, and
 * updateAutoIncrement writes the new key back. Updates, deletes and exists all select the row by
 * idVal.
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
 * DBFlow adapter for BlogCommentList. The key is the auto-increment column idVal.
 */
public final class BlogCommentList_Table extends ModelAdapter<BlogCommentList> {
  public static final Property<Integer> idVal = new Property<>(BlogCommentList.class, "idVal");

  public static final Property<String> BlogCommentId = new Property<>(BlogCommentList.class, "BlogCommentId");

  public static final Property<String> BlogId = new Property<>(BlogCommentList.class, "BlogId");

  public static final Property<String> CommentCreatedDateTime = new Property<>(BlogCommentList.class, "CommentCreatedDateTime");

  public static final Property<String> CommentCreatedUserId = new Property<>(BlogCommentList.class, "CommentCreatedUserId");

  public static final Property<String> CommentCreatedUserName = new Property<>(BlogCommentList.class, "CommentCreatedUserName");

  public static final Property<String> Remark = new Property<>(BlogCommentList.class, "Remark");

  public static final Property<String> OrdId = new Property<>(BlogCommentList.class, "OrdId");

  public static final Property<String> OrgGrpBatchId = new Property<>(BlogCommentList.class, "OrgGrpBatchId");

  /**
   * Ordered as in the CREATE statement; getAllColumnProperties returns this same array, not a
   * copy, so callers should not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,BlogCommentId,BlogId,CommentCreatedDateTime,CommentCreatedUserId,CommentCreatedUserName,Remark,OrdId,OrgGrpBatchId};

  public BlogCommentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BlogCommentList> getModelClass() {
    return BlogCommentList.class;
  }

  @Override
  public final BlogCommentList newInstance() {
    return new BlogCommentList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both BlogId and `BlogId` match the backtick-quoted cases; matching is
    // case-sensitive, so a name from another table or with different case falls to the default and
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`BlogCommentId`": {
        return BlogCommentId;
      }
      case "`BlogId`": {
        return BlogId;
      }
      case "`CommentCreatedDateTime`": {
        return CommentCreatedDateTime;
      }
      case "`CommentCreatedUserId`": {
        return CommentCreatedUserId;
      }
      case "`CommentCreatedUserName`": {
        return CommentCreatedUserName;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`OrdId`": {
        return OrdId;
      }
      case "`OrgGrpBatchId`": {
        return OrgGrpBatchId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(BlogCommentList model, Number id) {
    // The generated key arrives as a Number and is narrowed with intValue, so it has to stay
    // within int range to round-trip.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BlogCommentList model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<BlogCommentList> createSingleModelSaver() {
    // The auto-increment saver pairs with getAutoIncrementingId and updateAutoIncrement above to
    // read and assign idVal.
    return new AutoIncrementModelSaver<BlogCommentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BlogCommentList model) {
    // idVal is left out so SQLite assigns the key; bindToContentValues adds it for writes that
    // keep the existing key.
    values.put("`BlogCommentId`", model.getBlogCommentId());
    values.put("`BlogId`", model.getBlogId());
    values.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
    values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
    values.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
    values.put("`Remark`", model.getRemark());
    values.put("`OrdId`", model.getOrdId());
    values.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BlogCommentList model) {
    // Puts the current idVal first, then the same eight columns as an insert; for a model never
    // saved, idVal is 0.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BlogCommentList model,
      int start) {
    // Placeholders are 1-based: with start 0 these fill ?1 to ?8 of getInsertStatementQuery, and
    // with start 1, as bindToStatement passes, they fill ?2 to ?9 after idVal in
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getBlogCommentId());
    statement.bindStringOrNull(2 + start, model.getBlogId());
    statement.bindStringOrNull(3 + start, model.getCommentCreatedDateTime());
    statement.bindStringOrNull(4 + start, model.getCommentCreatedUserId());
    statement.bindStringOrNull(5 + start, model.getCommentCreatedUserName());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getOrdId());
    statement.bindStringOrNull(8 + start, model.getOrgGrpBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BlogCommentList model) {
    // Slot 1 is idVal in getCompiledStatementQuery, which is why the other columns are shifted by
    // one.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BlogCommentList model) {
    // Ten slots: 1 to 9 are the SET list including idVal itself, and 10 is the WHERE idVal, so the
    // row is matched and rewritten with its own key.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getBlogCommentId());
    statement.bindStringOrNull(3, model.getBlogId());
    statement.bindStringOrNull(4, model.getCommentCreatedDateTime());
    statement.bindStringOrNull(5, model.getCommentCreatedUserId());
    statement.bindStringOrNull(6, model.getCommentCreatedUserName());
    statement.bindStringOrNull(7, model.getRemark());
    statement.bindStringOrNull(8, model.getOrdId());
    statement.bindStringOrNull(9, model.getOrgGrpBatchId());
    statement.bindLong(10, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BlogCommentList model) {
    // Fills the single WHERE idVal placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BlogCommentList model) {
    // Reads columns by name, not position, so cursor column order does not matter; the OrDefault
    // getters give 0 or null when a column is absent or null instead of throwing.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setBlogCommentId(cursor.getStringOrDefault("BlogCommentId"));
    model.setBlogId(cursor.getStringOrDefault("BlogId"));
    model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
    model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
    model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setOrdId(cursor.getStringOrDefault("OrdId"));
    model.setOrgGrpBatchId(cursor.getStringOrDefault("OrgGrpBatchId"));
  }

  @Override
  public final boolean exists(BlogCommentList model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the model was never inserted, so the && skips the COUNT query;
    // otherwise it counts rows matching idVal.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(BlogCommentList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BlogCommentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Row identity is idVal alone, and nothing in the schema makes BlogCommentId unique, so saving
    // fresh objects for the same comment adds separate rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run when the table already exists; AUTOINCREMENT keeps SQLite from
    // reusing keys of deleted rows, and every other column is nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `BlogCommentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BlogCommentId` TEXT, `BlogId` TEXT, `CommentCreatedDateTime` TEXT, `CommentCreatedUserId` TEXT, `CommentCreatedUserName` TEXT, `Remark` TEXT, `OrdId` TEXT, `OrgGrpBatchId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`BlogCommentList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // idVal is both set and matched, and bindToUpdateStatement binds both to the same value.
    return "UPDATE `BlogCommentList` SET `idVal`=?,`BlogCommentId`=?,`BlogId`=?,`CommentCreatedDateTime`=?,`CommentCreatedUserId`=?,`CommentCreatedUserName`=?,`Remark`=?,`OrdId`=?,`OrgGrpBatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders with no idVal, matching bindToInsertStatement at offset 0.
    return "INSERT INTO `BlogCommentList`(`BlogCommentId`,`BlogId`,`CommentCreatedDateTime`,`CommentCreatedUserId`,`CommentCreatedUserName`,`Remark`,`OrdId`,`OrgGrpBatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with idVal first, the layout bindToStatement fills.
    return "INSERT INTO `BlogCommentList`(`idVal`,`BlogCommentId`,`BlogId`,`CommentCreatedDateTime`,`CommentCreatedUserId`,`CommentCreatedUserName`,`Remark`,`OrdId`,`OrgGrpBatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BlogCommentList` WHERE `idVal`=?";
  }
}
