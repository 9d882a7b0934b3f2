/*
 * Maps BehaviourType_Table objects to the SQLite table of the same name for DBFlow. Each Property
 * names one column for typed queries. The bind methods fill prepared statements whose placeholder
 * order must match the SQL strings at the bottom of the class. Inserts leave out IdVal so SQLite
 * picks it, and the saver then writes the new id back through updateAutoIncrement; updates,
 * deletes and exists find the row by IdVal alone.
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
 * DBFlow adapter for BehaviourType_Table. The key is the auto-increment column IdVal.
 */
public final class BehaviourType_Table_Table extends ModelAdapter<BehaviourType_Table> {
  public static final Property<Integer> IdVal = new Property<>(BehaviourType_Table.class, "IdVal");

  public static final Property<String> BehaviourTypeId = new Property<>(BehaviourType_Table.class, "BehaviourTypeId");

  public static final Property<String> BehaviourTypeTitle = new Property<>(BehaviourType_Table.class, "BehaviourTypeTitle");

  public static final Property<String> Login_user_id = new Property<>(BehaviourType_Table.class, "Login_user_id");

  /**
   * The order follows the creation query's columns, and getAllColumnProperties hands out this same
   * array instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BehaviourTypeId,BehaviourTypeTitle,Login_user_id};

  public BehaviourType_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BehaviourType_Table> getModelClass() {
    return BehaviourType_Table.class;
  }

  @Override
  public final BehaviourType_Table newInstance() {
    return new BehaviourType_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when absent, so both IdVal and `IdVal` match the cases below. Matching
    // stays case-sensitive, so idval falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`BehaviourTypeId`": {
        return BehaviourTypeId;
      }
      case "`BehaviourTypeTitle`": {
        return BehaviourTypeTitle;
      }
      case "`Login_user_id`": {
        return Login_user_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(BehaviourType_Table model, Number id) {
    // Stores the id SQLite generated for the insert, so later update, delete and exists calls can
    // find the row.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BehaviourType_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<BehaviourType_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts with the query that omits IdVal, then passes the new row id
    // to updateAutoIncrement.
    return new AutoIncrementModelSaver<BehaviourType_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BehaviourType_Table model) {
    // IdVal is left out so SQLite assigns it; a null getter value is stored as a NULL column.
    values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`Login_user_id`", model.getLogin_user_id());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BehaviourType_Table model) {
    // Adds the key for the full-row variant, then reuses the insert bindings for the rest.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BehaviourType_Table model,
      int start) {
    // Placeholders are 1-based and shifted by start: start 0 fills 1 to 3 of the insert query, and
    // start 1 fills 2 to 4 of the compiled query after IdVal.
    statement.bindStringOrNull(1 + start, model.getBehaviourTypeId());
    statement.bindStringOrNull(2 + start, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(3 + start, model.getLogin_user_id());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BehaviourType_Table model) {
    // IdVal takes placeholder 1 of getCompiledStatementQuery, so the other fields begin at start
    // 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BehaviourType_Table model) {
    // IdVal is bound twice: placeholder 1 is the SET value and placeholder 5 the WHERE match, so
    // the key stays the same while the three text columns are rewritten.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getBehaviourTypeId());
    statement.bindStringOrNull(3, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(4, model.getLogin_user_id());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BehaviourType_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BehaviourType_Table model) {
    // Each read goes by column name, so line order does not matter. A NULL or absent column gives
    // the cursor default: null for text, 0 for the key.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setBehaviourTypeId(cursor.getStringOrDefault("BehaviourTypeId"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setLogin_user_id(cursor.getStringOrDefault("Login_user_id"));
  }

  @Override
  public final boolean exists(BehaviourType_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less marks an unsaved model, so the check returns false without running the
    // count query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(BehaviourType_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BehaviourType_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is IdVal alone; other columns, BehaviourTypeId included, can repeat across rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the statement run again on an existing table without error, and
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `BehaviourType_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BehaviourTypeId` TEXT, `BehaviourTypeTitle` TEXT, `Login_user_id` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`BehaviourType_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BehaviourType_Table` SET `IdVal`=?,`BehaviourTypeId`=?,`BehaviourTypeTitle`=?,`Login_user_id`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BehaviourType_Table`(`BehaviourTypeId`,`BehaviourTypeTitle`,`Login_user_id`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BehaviourType_Table`(`IdVal`,`BehaviourTypeId`,`BehaviourTypeTitle`,`Login_user_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BehaviourType_Table` WHERE `IdVal`=?";
  }
}
