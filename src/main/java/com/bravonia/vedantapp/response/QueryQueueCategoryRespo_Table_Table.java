/*
 * Maps QueryQueueCategoryRespo_Table objects to and from a SQLite table through a DBFlow
 * ModelAdapter. The table has three TEXT columns, QueryCategoryId, QueryCategoryTitle and
 * Login_UserId, and is keyed on QueryCategoryId. The bind methods fill the ? placeholders of the
 * SQL strings returned at the bottom, and loadFromCursor copies a result row back into a model.
 * The properties array, every bind method and the INSERT and UPDATE strings all use the same
 * column order, so a column added or moved must be changed in all of them together.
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

public final class QueryQueueCategoryRespo_Table_Table extends ModelAdapter<QueryQueueCategoryRespo_Table> {
  public static final Property<String> QueryCategoryId = new Property<>(QueryQueueCategoryRespo_Table.class, "QueryCategoryId");

  public static final Property<String> QueryCategoryTitle = new Property<>(QueryQueueCategoryRespo_Table.class, "QueryCategoryTitle");

  public static final Property<String> Login_UserId = new Property<>(QueryQueueCategoryRespo_Table.class, "Login_UserId");

  /**
   * The column order here is the order of the INSERT string and of every positional bind below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,QueryCategoryTitle,Login_UserId};

  public QueryQueueCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryQueueCategoryRespo_Table> getModelClass() {
    return QueryQueueCategoryRespo_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`QueryQueueCategoryRespo_Table`";
  }

  @Override
  public final QueryQueueCategoryRespo_Table newInstance() {
    return new QueryQueueCategoryRespo_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // The name goes through QueryBuilder.quoteIfNeeded so it can be compared with the
    // backtick-quoted labels. A name that is not one of the three columns raises
    // IllegalArgumentException rather than returning null.
    final String $ = QueryBuilder.quoteIfNeeded(name);
    switch($) {
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }
      case "`QueryCategoryTitle`": {
        return QueryCategoryTitle;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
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
  public final void bindToInsertValues(ContentValues contentValues,
      QueryQueueCategoryRespo_Table model) {
    // The title is read straight from the model's field, while the id and user id go through
    // getters. The binds and loadFromCursor use the same split.
    contentValues.put("`QueryCategoryId`", model.getQueryCategoryId()); 
    contentValues.put("`QueryCategoryTitle`", model.QueryCategoryTitle); 
    contentValues.put("`Login_UserId`", model.getLogin_UserId()); 
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      QueryQueueCategoryRespo_Table model, int start) {
    // Placeholders count from 1 and are shifted by start. With start 0, the id, title and user id
    // fill positions 1, 2 and 3 of getCompiledStatementQuery's VALUES list.
    statement.bindStringOrNull(1 + start, model.getQueryCategoryId()); 
    statement.bindStringOrNull(2 + start, model.QueryCategoryTitle); 
    statement.bindStringOrNull(3 + start, model.getLogin_UserId()); 
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      QueryQueueCategoryRespo_Table model) {
    // Positions 1 to 3 are the SET values of getUpdateStatementQuery, in column order.
    statement.bindStringOrNull(1, model.getQueryCategoryId()); 
    statement.bindStringOrNull(2, model.QueryCategoryTitle); 
    statement.bindStringOrNull(3, model.getLogin_UserId()); 
    // Position 4 is the WHERE key, taken from the same getter as position 1. The update therefore
    // matches the row holding the model's current id and writes that id back unchanged. If the id
    // on a model is changed, the update targets the row under the new id, not the old one.
    statement.bindStringOrNull(4, model.getQueryCategoryId()); 
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      QueryQueueCategoryRespo_Table model) {
    // This is the only placeholder in getDeleteStatementQuery: the key.
    statement.bindStringOrNull(1, model.getQueryCategoryId()); 
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryQueueCategoryRespo_Table model) {
    // Columns are found by bare name, without backticks, and each value goes back through the same
    // setter or field that the bind methods read.
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    model.QueryCategoryTitle = cursor.getStringOrDefault("QueryCategoryTitle");
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(QueryQueueCategoryRespo_Table model, DatabaseWrapper wrapper) {
    // Counts the rows that match getPrimaryConditionClause, so this is true once any row with the
    // model's QueryCategoryId is stored.
    return SQLite.selectCountOf()
    .from(QueryQueueCategoryRespo_Table.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryQueueCategoryRespo_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the key is compared, so the title and user id play no part in exists.
    clause.and(QueryCategoryId.eq(model.getQueryCategoryId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryQueueCategoryRespo_Table`(`QueryCategoryId`,`QueryCategoryTitle`,`Login_UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryQueueCategoryRespo_Table`(`QueryCategoryId` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryQueueCategoryRespo_Table` WHERE `QueryCategoryId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `QueryQueueCategoryRespo_Table` SET `QueryCategoryId`=?,`QueryCategoryTitle`=?,`Login_UserId`=? WHERE `QueryCategoryId`=?";
  }
}
