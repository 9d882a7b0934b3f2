/*
 * Maps AbsentReasonList objects to and from the SQLite table AbsentReasonList, which has the
 * columns IdVal, Id, OrgId and Title. Inserts leave IdVal out so SQLite assigns it, and
 * updateAutoIncrement then stores that key back on the model. Updates, deletes and exists all find
 * a row by IdVal alone. Each bind method must fill placeholders in the same order as its matching
 * SQL string, so adding a column means changing the Property fields, ALL_COLUMN_PROPERTIES, every
 * bind method, loadFromCursor and all five SQL strings together.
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
 * DBFlow adapter for AbsentReasonList. The key is the auto-increment column IdVal.
 */
public final class AbsentReasonList_Table extends ModelAdapter<AbsentReasonList> {
  public static final Property<Integer> IdVal = new Property<>(AbsentReasonList.class, "IdVal");

  public static final Property<String> Id = new Property<>(AbsentReasonList.class, "Id");

  public static final Property<String> OrgId = new Property<>(AbsentReasonList.class, "OrgId");

  public static final Property<String> Title = new Property<>(AbsentReasonList.class, "Title");

  /**
   * The order matches the table definition and the compiled insert; getAllColumnProperties hands
   * out this same array, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,OrgId,Title};

  public AbsentReasonList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AbsentReasonList> getModelClass() {
    return AbsentReasonList.class;
  }

  @Override
  public final AbsentReasonList newInstance() {
    return new AbsentReasonList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either Title or `Title` and reach the same case; any name
    // outside the four columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`Title`": {
        return Title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AbsentReasonList model, Number id) {
    // The id passed in is the key SQLite assigned on insert; intValue keeps only its low 32 bits.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AbsentReasonList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AbsentReasonList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AbsentReasonList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AbsentReasonList model) {
    // IdVal is left out so an insert through ContentValues lets SQLite choose the key.
    values.put("`Id`", model.getId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AbsentReasonList model) {
    // Unlike bindToInsertValues, this carries the current IdVal, which is 0 for a model that has
    // not been saved.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AbsentReasonList model,
      int start) {
    // Indexes are offset by start: with 0 they fill the three placeholders of
    // getInsertStatementQuery, while bindToStatement passes 1 so Id, OrgId and Title land at 2, 3
    // and 4.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getOrgId());
    statement.bindStringOrNull(3 + start, model.getTitle());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AbsentReasonList model) {
    // Index 1 is IdVal in getCompiledStatementQuery, and the other columns follow through
    // bindToInsertStatement with start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AbsentReasonList model) {
    // IdVal is bound twice, at 1 in the SET list and at 5 in the WHERE clause, so the row keeps
    // its key; the text columns fill 2 to 4.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getTitle());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AbsentReasonList model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AbsentReasonList model) {
    // Columns are read by name, so their order in the cursor does not matter; a missing or null
    // column gives 0 for IdVal and null for the strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  @Override
  public final boolean exists(AbsentReasonList model, DatabaseWrapper wrapper) {
    // A model whose IdVal is 0 or below, such as a new unsaved one, returns false without a query;
    // otherwise a count filtered by getPrimaryConditionClause decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AbsentReasonList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AbsentReasonList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal is the only key column, so the clause is a single equality, for example IdVal = 7.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing a key, even after the row with the highest key is
    // deleted.
    return "CREATE TABLE IF NOT EXISTS `AbsentReasonList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `OrgId` TEXT, `Title` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`AbsentReasonList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The placeholder order must match bindToUpdateStatement.
    return "UPDATE `AbsentReasonList` SET `IdVal`=?,`Id`=?,`OrgId`=?,`Title`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AbsentReasonList`(`Id`,`OrgId`,`Title`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AbsentReasonList`(`IdVal`,`Id`,`OrgId`,`Title`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AbsentReasonList` WHERE `IdVal`=?";
  }
}
