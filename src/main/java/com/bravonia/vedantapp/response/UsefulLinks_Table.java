/*
 * Maps UsefulLinks objects to and from the UsefulLinks SQLite table for DBFlow. The three text
 * columns are LinkTag, Title and OrgId. Property fields name the columns for queries. The bind
 * methods fill ContentValues or numbered statement slots in the same order as the SQL strings
 * below, and loadFromCursor copies a row back. IdVal is read and written straight on the model,
 * bypassing its getter and setter, so the field must stay visible within this package.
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
 * DBFlow adapter for UsefulLinks. The key is the auto-increment column IdVal.
 */
public final class UsefulLinks_Table extends ModelAdapter<UsefulLinks> {
  /**
   * Key column; exists treats a model whose IdVal is 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(UsefulLinks.class, "IdVal");

  public static final Property<String> LinkTag = new Property<>(UsefulLinks.class, "LinkTag");

  public static final Property<String> Title = new Property<>(UsefulLinks.class, "Title");

  public static final Property<String> OrgId = new Property<>(UsefulLinks.class, "OrgId");

  /**
   * Same order as the CREATE TABLE columns; getAllColumnProperties returns this shared array
   * itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,LinkTag,Title,OrgId};

  public UsefulLinks_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UsefulLinks> getModelClass() {
    return UsefulLinks.class;
  }

  @Override
  public final UsefulLinks newInstance() {
    return new UsefulLinks();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when missing, so "Title" and "`Title`" both match; names are
    // case-sensitive, and an unknown name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`LinkTag`": {
        return LinkTag;
      }
      case "`Title`": {
        return Title;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UsefulLinks model, Number id) {
    // Stores the row id from an insert; intValue keeps the low 32 bits, so 12L becomes 12 but ids
    // past Integer.MAX_VALUE wrap.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UsefulLinks model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<UsefulLinks> createSingleModelSaver() {
    // AutoIncrementModelSaver passes the generated key back through updateAutoIncrement after an
    // insert.
    return new AutoIncrementModelSaver<UsefulLinks>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UsefulLinks model) {
    // Backticked keys match the quoted column names; IdVal is left out so SQLite assigns it.
    values.put("`LinkTag`", model.getLinkTag());
    values.put("`Title`", model.getTitle());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, UsefulLinks model) {
    // Key first, then the insert values, giving all four columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UsefulLinks model,
      int start) {
    // With start 0 these fill the three ? of getInsertStatementQuery, LinkTag at 1 through OrgId
    // at 3; a null getter result binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.getLinkTag());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UsefulLinks model) {
    // IdVal takes slot 1 of getCompiledStatementQuery, so start 1 moves LinkTag, Title and OrgId
    // to slots 2 to 4.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UsefulLinks model) {
    // Five slots: slot 1 sets IdVal and slot 5 is the WHERE key, both the same value, so the key
    // is rewritten to itself.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getLinkTag());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getOrgId());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UsefulLinks model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UsefulLinks model) {
    // Looked up by column name; a missing or NULL column gives 0 for IdVal and null for the
    // strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setLinkTag(cursor.getStringOrDefault("LinkTag"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(UsefulLinks model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below returns false with no query; otherwise it checks whether any row
    // matches the key clause.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(UsefulLinks.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UsefulLinks model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One condition only, IdVal equal to the model's value, used by exists.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops reuse of deleted ids, and IF NOT EXISTS makes repeated creation
    // harmless.
    return "CREATE TABLE IF NOT EXISTS `UsefulLinks`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LinkTag` TEXT, `Title` TEXT, `OrgId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`UsefulLinks`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must stay in step with bindToUpdateStatement.
    return "UPDATE `UsefulLinks` SET `IdVal`=?,`LinkTag`=?,`Title`=?,`OrgId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // No IdVal, so SQLite assigns it; its three ? match bindToInsertStatement with start 0.
    return "INSERT INTO `UsefulLinks`(`LinkTag`,`Title`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // IdVal comes first, matching the layout bindToStatement fills.
    return "INSERT INTO `UsefulLinks`(`IdVal`,`LinkTag`,`Title`,`OrgId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UsefulLinks` WHERE `IdVal`=?";
  }
}
