/*
 * Maps QueryCategoryRespo_Table objects to and from the SQLite table of the same name for DBFlow,
 * with the IdVal key and three text columns. Each write pairs a SQL string with a binder whose
 * placeholder order must match it, loadFromCursor fills a model on reads, and IdVal links saving,
 * the existence check and every WHERE clause. Login_UserId is stored and read like the other
 * columns, even though the model gives it no @Expose annotation.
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
 * DBFlow adapter for QueryCategoryRespo_Table. The key is the auto-increment column IdVal.
 */
public final class QueryCategoryRespo_Table_Table extends ModelAdapter<QueryCategoryRespo_Table> {
  public static final Property<Integer> IdVal = new Property<>(QueryCategoryRespo_Table.class, "IdVal");

  public static final Property<String> QueryCategoryId = new Property<>(QueryCategoryRespo_Table.class, "QueryCategoryId");

  public static final Property<String> Title = new Property<>(QueryCategoryRespo_Table.class, "Title");

  /**
   * Column for the model's Login_UserId, stored as plain TEXT alongside the category fields.
   */
  public static final Property<String> Login_UserId = new Property<>(QueryCategoryRespo_Table.class, "Login_UserId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,QueryCategoryId,Title,Login_UserId};

  public QueryCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryCategoryRespo_Table> getModelClass() {
    return QueryCategoryRespo_Table.class;
  }

  @Override
  public final QueryCategoryRespo_Table newInstance() {
    return new QueryCategoryRespo_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes the name with backticks when needed, so "Login_UserId" and "`Login_UserId`" resolve
    // the same way; an unknown name throws rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }
      case "`Title`": {
        return Title;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Copies the inserted row id into the model; intValue keeps only the low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(QueryCategoryRespo_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(QueryCategoryRespo_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<QueryCategoryRespo_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<QueryCategoryRespo_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Puts the three text columns but not IdVal, leaving the key to SQLite's AUTOINCREMENT.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryCategoryRespo_Table model) {
    values.put("`QueryCategoryId`", model.getQueryCategoryId());
    values.put("`Title`", model.getTitle());
    values.put("`Login_UserId`", model.getLogin_UserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, QueryCategoryRespo_Table model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * With start 0, QueryCategoryId, Title and Login_UserId land on indexes 1, 2 and 3 of
   * getInsertStatementQuery; a null string is bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryCategoryRespo_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getLogin_UserId());
  }

  /**
   * IdVal goes to index 1 and the offset of 1 moves the other columns to 2 through 4, which
   * matches the four placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Indexes 1 to 4 fill the SET list and index 5 repeats IdVal for the WHERE clause, so an update
   * rewrites only the row with this key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getQueryCategoryId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getLogin_UserId());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  /**
   * A missing IdVal column gives 0 and a missing or NULL text column gives null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryCategoryRespo_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  /**
   * The IdVal > 0 test short-circuits, so a model with key 0 reports false without running the
   * COUNT query.
   */
  @Override
  public final boolean exists(QueryCategoryRespo_Table model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(QueryCategoryRespo_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryCategoryRespo_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * The table name here is the model's class name, so the SQL reads QueryCategoryRespo_Table while
   * this adapter class carries an extra _Table suffix.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryCategoryRespo_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `QueryCategoryId` TEXT, `Title` TEXT, `Login_UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`QueryCategoryRespo_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `QueryCategoryRespo_Table` SET `IdVal`=?,`QueryCategoryId`=?,`Title`=?,`Login_UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QueryCategoryRespo_Table`(`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryCategoryRespo_Table`(`IdVal`,`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryCategoryRespo_Table` WHERE `IdVal`=?";
  }
}
