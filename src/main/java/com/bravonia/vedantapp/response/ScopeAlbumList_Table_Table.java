/*
 * Maps ScopeAlbumList_Table to a one-column SQLite table keyed by the text OrgId. The insert,
 * update and delete statements all bind that single value, and loading fills only OrgId on the
 * model. Existence checks and deletes find a row by its OrgId.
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

public final class ScopeAlbumList_Table_Table extends ModelAdapter<ScopeAlbumList_Table> {
  public static final Property<String> OrgId = new Property<String>(ScopeAlbumList_Table.class, "OrgId");

  /**
   * OrgId is the only column, so a saved row keeps no checked flag, title or user id.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId};

  @Override
  public final Class<ScopeAlbumList_Table> getModelClass() {
    return ScopeAlbumList_Table.class;
  }

  @Override
  public final ScopeAlbumList_Table newInstance() {
    return new ScopeAlbumList_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name such as "OrgId" is quoted before the match. Any other name throws
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`OrgId`": {
        return OrgId;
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
  public final void bindToInsertValues(ContentValues values, ScopeAlbumList_Table model) {
    // Only OrgId is written, whatever other fields the model holds.
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ScopeAlbumList_Table model,
      int start) {
    // The start offset moves the placeholder, so with start 0 OrgId fills ?1.
    statement.bindStringOrNull(1 + start, model.getOrgId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
    // OrgId fills both the SET value and the WHERE key. An update matches the row by its current
    // OrgId and writes the same value back.
    statement.bindStringOrNull(1, model.getOrgId());
    statement.bindStringOrNull(2, model.getOrgId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
    statement.bindStringOrNull(1, model.getOrgId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ScopeAlbumList_Table model) {
    // Fills only OrgId. The other fields of the model keep whatever values they had before.
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(ScopeAlbumList_Table model, DatabaseWrapper wrapper) {
    // Counts rows with the model's OrgId. There is no guard in front of the query, unlike an
    // integer-key adapter.
    return SQLite.selectCountOf()
    .from(ScopeAlbumList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ScopeAlbumList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(OrgId.eq(model.getOrgId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // OrgId is a TEXT primary key with no auto-increment, so the caller must supply it. A second
    // plain insert with the same OrgId violates the key.
    return "CREATE TABLE IF NOT EXISTS `ScopeAlbumList_Table`(`OrgId` TEXT, PRIMARY KEY(`OrgId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ScopeAlbumList_Table`(`OrgId`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Setting the key to the value it is matched on leaves the row unchanged.
    return "UPDATE `ScopeAlbumList_Table` SET `OrgId`=? WHERE `OrgId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ScopeAlbumList_Table` WHERE `OrgId`=?";
  }

  @Override
  public final String getTableName() {
    return "`ScopeAlbumList_Table`";
  }

  public ScopeAlbumList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
