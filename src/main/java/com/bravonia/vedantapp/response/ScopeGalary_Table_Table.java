/*
 * Maps ScopeGalary_Table to a four-column SQLite table keyed by the text OrgId. Insert and update
 * bind all four fields in the same column order. Updates add OrgId once more as the WHERE key, and
 * delete and existence checks find a row by OrgId alone. Loading reads each column by name into
 * the model through its setters.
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

public final class ScopeGalary_Table_Table extends ModelAdapter<ScopeGalary_Table> {
  /**
   * Primary-key column, supplied by the caller rather than generated.
   */
  public static final Property<String> OrgId = new Property<String>(ScopeGalary_Table.class, "OrgId");

  public static final Property<String> IsChecked = new Property<String>(ScopeGalary_Table.class, "IsChecked");

  public static final Property<String> OrgTitle = new Property<String>(ScopeGalary_Table.class, "OrgTitle");

  /**
   * Column for the id of the logged-in user, with the same name as the model field.
   */
  public static final Property<String> login_user_id = new Property<String>(ScopeGalary_Table.class, "login_user_id");

  /**
   * The order here matches the columns of the CREATE and INSERT statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId,IsChecked,OrgTitle,login_user_id};

  @Override
  public final Class<ScopeGalary_Table> getModelClass() {
    return ScopeGalary_Table.class;
  }

  @Override
  public final ScopeGalary_Table newInstance() {
    return new ScopeGalary_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks, so both "OrgTitle" and "`OrgTitle`" resolve. Any name outside
    // these four throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`OrgId`": {
        return OrgId;
      }
      case "`IsChecked`": {
        return IsChecked;
      }
      case "`OrgTitle`": {
        return OrgTitle;
      }
      case "`login_user_id`": {
        return login_user_id;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScopeGalary_Table model) {
    // Keys carry backticks to match the quoted column names in the SQL.
    values.put("`OrgId`", model.getOrgId());
    values.put("`IsChecked`", model.getIsChecked());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`login_user_id`", model.getLogin_user_id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ScopeGalary_Table model,
      int start) {
    // The offset moves every placeholder. With start 0, the four values fill ?1 to ?4 of
    // getCompiledStatementQuery in its column order.
    statement.bindStringOrNull(1 + start, model.getOrgId());
    statement.bindStringOrNull(2 + start, model.getIsChecked());
    statement.bindStringOrNull(3 + start, model.getOrgTitle());
    statement.bindStringOrNull(4 + start, model.getLogin_user_id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ScopeGalary_Table model) {
    // Placeholders 1 to 4 are the SET values and 5 is the WHERE key. Because OrgId fills both 1
    // and 5, an update never changes the key of a row.
    statement.bindStringOrNull(1, model.getOrgId());
    statement.bindStringOrNull(2, model.getIsChecked());
    statement.bindStringOrNull(3, model.getOrgTitle());
    statement.bindStringOrNull(4, model.getLogin_user_id());
    statement.bindStringOrNull(5, model.getOrgId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ScopeGalary_Table model) {
    // The one placeholder is the WHERE OrgId of the delete statement.
    statement.bindStringOrNull(1, model.getOrgId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ScopeGalary_Table model) {
    // Each column is read by name and falls back to a default when it is missing or null.
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
  }

  @Override
  public final boolean exists(ScopeGalary_Table model, DatabaseWrapper wrapper) {
    // Returns true when at least one row has the model's OrgId. Because OrgId is the primary key,
    // at most one can.
    return SQLite.selectCountOf()
    .from(ScopeGalary_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ScopeGalary_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(OrgId.eq(model.getOrgId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT and OrgId is the primary key. Inserting a second row with the same
    // OrgId violates the key.
    return "CREATE TABLE IF NOT EXISTS `ScopeGalary_Table`(`OrgId` TEXT, `IsChecked` TEXT, `OrgTitle` TEXT, `login_user_id` TEXT, PRIMARY KEY(`OrgId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // All four columns are listed because no key is generated.
    return "INSERT INTO `ScopeGalary_Table`(`OrgId`,`IsChecked`,`OrgTitle`,`login_user_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE value is bound from the same OrgId as the SET value, at placeholder 5.
    return "UPDATE `ScopeGalary_Table` SET `OrgId`=?,`IsChecked`=?,`OrgTitle`=?,`login_user_id`=? WHERE `OrgId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ScopeGalary_Table` WHERE `OrgId`=?";
  }

  @Override
  public final String getTableName() {
    return "`ScopeGalary_Table`";
  }

  public ScopeGalary_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
