/*
 * Maps Notification_Table onto the SQLite table `Notification_Table` for DBFlow. It supplies the
 * CREATE, INSERT, UPDATE and DELETE SQL, binds model fields to each statement's placeholders, and
 * reads rows back from a cursor. The static Property constants name the nine columns for query
 * building, and getProperty resolves a column name to one of them. IdVal is the autoincrement key:
 * a generated id comes back through updateAutoIncrement, and exists, update and delete all match
 * rows by it. The binding order in each bind method must match the placeholder order in the SQL
 * string it pairs with.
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

public final class Notification_Table_Table extends ModelAdapter<Notification_Table> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(Notification_Table.class, "IdVal");

  public static final Property<String> DocumentId = new Property<>(Notification_Table.class, "DocumentId");

  public static final Property<String> Message = new Property<>(Notification_Table.class, "Message");

  public static final Property<String> CreatedDateTime = new Property<>(Notification_Table.class, "CreatedDateTime");

  public static final Property<String> MessageTitle = new Property<>(Notification_Table.class, "MessageTitle");

  public static final Property<String> EventId = new Property<>(Notification_Table.class, "EventId");

  public static final Property<String> NotificationId = new Property<>(Notification_Table.class, "NotificationId");

  public static final Property<String> UserId = new Property<>(Notification_Table.class, "UserId");

    public static final Property<String> BatchId = new Property<>(Notification_Table.class, "BatchId");

  /**
   * Columns are in the same order as getCompiledStatementQuery. getAllColumnProperties returns
   * this array itself, so every caller shares it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,DocumentId,Message,CreatedDateTime,MessageTitle,EventId,NotificationId,UserId, BatchId};

  public Notification_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Notification_Table> getModelClass() {
    return Notification_Table.class;
  }

  @Override
  public final Notification_Table newInstance() {
    return new Notification_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Both a bare IdVal and a backticked `IdVal` reach the same case here, because the case labels
    // are backticked. Any name that is not one of this table's nine columns throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`DocumentId`": {
        return DocumentId;
      }
      case "`Message`": {
        return Message;
      }
      case "`CreatedDateTime`": {
        return CreatedDateTime;
      }
      case "`MessageTitle`": {
        return MessageTitle;
      }
      case "`EventId`": {
        return EventId;
      }
      case "`NotificationId`": {
        return NotificationId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Notification_Table model, Number id) {
    // Receives the id SQLite generated for a fresh insert. The Number is narrowed with intValue
    // because the field is an int, so 42L becomes 42.
    model.IdVal =id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Notification_Table model) {
    // Gives 0 for a model that was never saved or loaded, because the int field defaults to 0.
    return model.IdVal;
  }

  @Override
  public final ModelSaver<Notification_Table> createSingleModelSaver() {
    // The autoincrement saver keeps IdVal in step with the row through updateAutoIncrement and
    // getAutoIncrementingId above.
    return new AutoIncrementModelSaver<Notification_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Notification_Table model) {
    // IdVal is left out, so SQLite assigns the key when this set is inserted. bindToContentValues
    // adds IdVal when the full row is wanted.
    contentValues.put("`DocumentId`", model.getDocumentId());
    contentValues.put("`Message`", model.getMessage());
    contentValues.put("`CreatedDateTime`", model.getCreatedDateTime());
    contentValues.put("`MessageTitle`", model.getMessageTitle());
    contentValues.put("`EventId`", model.getEventId());
    contentValues.put("`NotificationId`", model.getNotificationId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Notification_Table model) {
    // Writes the key first and then reuses bindToInsertValues for the other eight columns, so a
    // new column added there reaches both methods.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Notification_Table model, int start) {
    // Positions are offset by start. With start 0 they fill placeholders 1 to 8 of
    // getInsertStatementQuery. With start 1, as bindToStatement passes, DocumentId lands on 2 and
    // BatchId on 9, after IdVal.
    databaseStatement.bindStringOrNull(1 + start, model.getDocumentId());
    databaseStatement.bindStringOrNull(2 + start, model.getMessage());
    databaseStatement.bindStringOrNull(3 + start, model.getCreatedDateTime());
    databaseStatement.bindStringOrNull(4 + start, model.getMessageTitle());
    databaseStatement.bindStringOrNull(5 + start, model.getEventId());
    databaseStatement.bindStringOrNull(6 + start, model.getNotificationId());
    databaseStatement.bindStringOrNull(7 + start, model.getUserId());
    databaseStatement.bindStringOrNull(8 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, Notification_Table model) {
    // Fills the nine placeholders of getCompiledStatementQuery: IdVal at 1, then the other columns
    // shifted by one through bindToInsertStatement.
    databaseStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Notification_Table model) {
    // Ten placeholders in all: 1 to 9 are the SET list in column order, and 10 is the WHERE key.
    databaseStatement.bindLong(1, model.IdVal);
    databaseStatement.bindStringOrNull(2, model.getDocumentId());
    databaseStatement.bindStringOrNull(3, model.getMessage());
    databaseStatement.bindStringOrNull(4, model.getCreatedDateTime());
    databaseStatement.bindStringOrNull(5, model.getMessageTitle());
    databaseStatement.bindStringOrNull(6, model.getEventId());
    databaseStatement.bindStringOrNull(7, model.getNotificationId());
    databaseStatement.bindStringOrNull(8, model.getUserId());
    databaseStatement.bindStringOrNull(9, model.getBatchId());
    // The same IdVal goes into both SET and WHERE, so an update rewrites the row in place and
    // never changes its key.
    databaseStatement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Notification_Table model) {
    // Fills the only placeholder in getDeleteStatementQuery.
    databaseStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Notification_Table model) {
    // Columns are read by name, so the order of these reads doesn't matter. A missing or null
    // column yields the cursor's default value for that type.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setDocumentId(cursor.getStringOrDefault("DocumentId"));
    model.setMessage(cursor.getStringOrDefault("Message"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
    model.setMessageTitle(cursor.getStringOrDefault("MessageTitle"));
    model.setEventId(cursor.getStringOrDefault("EventId"));
    model.setNotificationId(cursor.getStringOrDefault("NotificationId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(Notification_Table model, DatabaseWrapper wrapper) {
    // A model with IdVal of 0 or less counts as unsaved and gets false with no query run.
    // Otherwise the count query uses getPrimaryConditionClause to ask whether a row with that key
    // is present.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(Notification_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Notification_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the only condition, so two models with equal IdVal address the same row whatever
    // their other fields hold.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this one names IdVal, so a model that already carries a key
    // is inserted with it. Its nine placeholders match bindToStatement.
    return "INSERT INTO `Notification_Table`(`IdVal`,`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on an existing table, so a column added to this string is
    // not added to a table created earlier. AUTOINCREMENT keeps SQLite from reusing the id of a
    // deleted row.
    return "CREATE TABLE IF NOT EXISTS `Notification_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `DocumentId` TEXT, `Message` TEXT, `CreatedDateTime` TEXT, `MessageTitle` TEXT, `EventId` TEXT, `NotificationId` TEXT, `UserId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Notification_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders, matching bindToInsertStatement called with start 0.
    return "INSERT INTO `Notification_Table`(`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Notification_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Notification_Table` SET `IdVal`=?,`DocumentId`=?,`Message`=?,`CreatedDateTime`=?,`MessageTitle`=?,`EventId`=?,`NotificationId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
  }
}
