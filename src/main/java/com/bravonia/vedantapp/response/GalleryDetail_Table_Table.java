/*
 * Maps GalleryDetail_Table objects to rows of the SQLite table `GalleryDetail_Table` for DBFlow.
 * SQLite assigns the integer key idVal, and six text columns hold the photo data. The static
 * Property constants name each column for queries. Each bind method writes model fields into
 * statement parameters or ContentValues in the exact column order of the matching SQL string
 * further down. Inserts leave idVal out so SQLite picks it, and updateAutoIncrement lets the saver
 * store that number back on the model; updates, deletes and exists then find the row by idVal
 * alone.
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

public final class GalleryDetail_Table_Table extends ModelAdapter<GalleryDetail_Table> {
    /**
     * Auto-increment primary key; a model that was never saved holds 0 here, which exists treats
     * as not stored.
     */
    public static final Property<Integer> idVal = new Property<Integer>(GalleryDetail_Table.class, "idVal");

    public static final Property<String> PhotoPath = new Property<String>(GalleryDetail_Table.class, "PhotoPath");

    public static final Property<String> Id = new Property<String>(GalleryDetail_Table.class, "Id");

    public static final Property<String> UserId = new Property<String>(GalleryDetail_Table.class, "UserId");

    public static final Property<String> PhotoName = new Property<String>(GalleryDetail_Table.class, "PhotoName");

    public static final Property<String> PhotoByte = new Property<String>(GalleryDetail_Table.class, "PhotoByte");

    public static final Property<String> BatchId = new Property<String>(GalleryDetail_Table.class, "BatchId");

    /**
     * Same order as the columns of getCompiledStatementQuery and getCreationQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, PhotoPath, Id, UserId, PhotoName, PhotoByte, BatchId};

    public GalleryDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GalleryDetail_Table> getModelClass() {
        return GalleryDetail_Table.class;
    }

    @Override
    public final GalleryDetail_Table newInstance() {
        return new GalleryDetail_Table();
    }

    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks, so "PhotoPath" and "`PhotoPath`" reach the
        // same case; matching is case-sensitive.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`idVal`":
                return idVal;
            case "`Id`":
                return Id;
            case "`PhotoByte`":
                return PhotoByte;
            case "`PhotoName`":
                return PhotoName;
            case "`PhotoPath`":
                return PhotoPath;
            case "`BatchId`":
                return BatchId;
            case "`UserId`":
                return UserId;
            default:
                // Any name outside the seven columns fails here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(GalleryDetail_Table galleryDetail_Table, Number number) {
        // Receives the row id generated by the insert; intValue keeps only the low 32 bits, so an
        // id above Integer.MAX_VALUE would wrap to a negative or smaller number.
        galleryDetail_Table.idVal = number.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(GalleryDetail_Table galleryDetail_Table) {
        return Integer.valueOf(galleryDetail_Table.idVal);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must match the unquoted key column name in getCreationQuery.
        return "idVal";
    }

    @Override
    public final ModelSaver<GalleryDetail_Table> createSingleModelSaver() {
        // The auto-increment saver is chosen so a single save takes the insert path that reports
        // the new key back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, GalleryDetail_Table galleryDetail_Table) {
        // idVal is left out so an insert through ContentValues lets SQLite assign the key; a null
        // getter result is stored as SQL NULL.
        contentValues.put("`PhotoPath`", galleryDetail_Table.getPhotoPath() != null ? galleryDetail_Table.getPhotoPath() : null);
        contentValues.put("`Id`", galleryDetail_Table.getId() != null ? galleryDetail_Table.getId() : null);
        contentValues.put("`UserId`", galleryDetail_Table.getUserId() != null ? galleryDetail_Table.getUserId() : null);
        contentValues.put("`PhotoName`", galleryDetail_Table.getPhotoName() != null ? galleryDetail_Table.getPhotoName() : null);
        contentValues.put("`PhotoByte`", galleryDetail_Table.getPhotoByte() != null ? galleryDetail_Table.getPhotoByte() : null);
        contentValues.put("`BatchId`", galleryDetail_Table.getBatchId() != null ? galleryDetail_Table.getBatchId() : null);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, GalleryDetail_Table galleryDetail_Table) {
        // Puts the key first and then reuses the insert columns, giving all seven columns.
        contentValues.put("`idVal`", Integer.valueOf(galleryDetail_Table.idVal));
        bindToInsertValues(contentValues, galleryDetail_Table);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, GalleryDetail_Table galleryDetail_Table, int i) {
        // Slots are offset by i: with i = 0 the six values fill slots 1 to 6 of
        // getInsertStatementQuery, and with i = 1 they fill slots 2 to 7 of
        // getCompiledStatementQuery; a null field is bound as SQL NULL.
        databaseStatement.bindStringOrNull(i + 1, galleryDetail_Table.getPhotoPath() != null ? galleryDetail_Table.getPhotoPath() : null);
        databaseStatement.bindStringOrNull(i + 2, galleryDetail_Table.getId() != null ? galleryDetail_Table.getId() : null);
        databaseStatement.bindStringOrNull(i + 3, galleryDetail_Table.getUserId() != null ? galleryDetail_Table.getUserId() : null);
        databaseStatement.bindStringOrNull(i + 4, galleryDetail_Table.getPhotoName() != null ? galleryDetail_Table.getPhotoName() : null);
        databaseStatement.bindStringOrNull(i + 5, galleryDetail_Table.getPhotoByte() != null ? galleryDetail_Table.getPhotoByte() : null);
        databaseStatement.bindStringOrNull(i + 6, galleryDetail_Table.getBatchId() != null ? galleryDetail_Table.getBatchId() : null);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, GalleryDetail_Table galleryDetail_Table) {
        // idVal takes slot 1 of getCompiledStatementQuery, which is why the text columns are bound
        // with offset 1.
        databaseStatement.bindLong(1, galleryDetail_Table.idVal);
        bindToInsertStatement(databaseStatement, galleryDetail_Table, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, GalleryDetail_Table galleryDetail_Table) {
        // Slots 1 to 7 fill the SET list of getUpdateStatementQuery in its column order, and slot
        // 8 fills WHERE `idVal`=?, so the key is rewritten with its own value and also used to
        // find the row.
        databaseStatement.bindLong(1, galleryDetail_Table.idVal);
        databaseStatement.bindStringOrNull(2, galleryDetail_Table.getPhotoPath() != null ? galleryDetail_Table.getPhotoPath() : null);
        databaseStatement.bindStringOrNull(3, galleryDetail_Table.getId() != null ? galleryDetail_Table.getId() : null);
        databaseStatement.bindStringOrNull(4, galleryDetail_Table.getUserId() != null ? galleryDetail_Table.getUserId() : null);
        databaseStatement.bindStringOrNull(5, galleryDetail_Table.getPhotoName() != null ? galleryDetail_Table.getPhotoName() : null);
        databaseStatement.bindStringOrNull(6, galleryDetail_Table.getPhotoByte() != null ? galleryDetail_Table.getPhotoByte() : null);
        databaseStatement.bindStringOrNull(7, galleryDetail_Table.getBatchId() != null ? galleryDetail_Table.getBatchId() : null);
        databaseStatement.bindLong(8, galleryDetail_Table.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, GalleryDetail_Table galleryDetail_Table) {
        // The key is the only parameter of getDeleteStatementQuery.
        databaseStatement.bindLong(1, galleryDetail_Table.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, GalleryDetail_Table galleryDetail_Table) {
        // Reads by column name, not position; a missing or NULL column yields 0 here and null for
        // the string setters below.
        galleryDetail_Table.idVal = flowCursor.getIntOrDefault("idVal");
        galleryDetail_Table.setPhotoPath(flowCursor.getStringOrDefault("PhotoPath"));
        galleryDetail_Table.setId(flowCursor.getStringOrDefault("Id"));
        galleryDetail_Table.setUserId(flowCursor.getStringOrDefault("UserId"));
        galleryDetail_Table.setPhotoName(flowCursor.getStringOrDefault("PhotoName"));
        galleryDetail_Table.setPhotoByte(flowCursor.getStringOrDefault("PhotoByte"));
        galleryDetail_Table.setBatchId(flowCursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(GalleryDetail_Table galleryDetail_Table, DatabaseWrapper databaseWrapper) {
        // A key of 0 or less returns false without querying, since such a model has no row yet;
        // otherwise it counts rows whose idVal matches.
        return galleryDetail_Table.idVal > 0 && SQLite.selectCountOf().from(GalleryDetail_Table.class).where(getPrimaryConditionClause(galleryDetail_Table)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(GalleryDetail_Table galleryDetail_Table) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only idVal identifies a row; the text column Id plays no part in matching.
        clause.and(idVal.eq(Integer.valueOf(galleryDetail_Table.idVal)));
        return clause;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Parameter order here must stay in step with bindToUpdateStatement.
        return "UPDATE `GalleryDetail_Table` SET `idVal`=?,`PhotoPath`=?,`Id`=?,`UserId`=?,`PhotoName`=?,`PhotoByte`=?,`BatchId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GalleryDetail_Table` WHERE `idVal`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing when the table already exists;
        // AUTOINCREMENT keeps SQLite from reusing keys of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `GalleryDetail_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PhotoPath` TEXT, `Id` TEXT, `UserId` TEXT, `PhotoName` TEXT, `PhotoByte` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Six parameters, bound by bindToInsertStatement with offset 0.
        return "INSERT INTO `GalleryDetail_Table`(`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Seven parameters including idVal, bound by bindToStatement.
        return "INSERT INTO `GalleryDetail_Table`(`idVal`,`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Backticks quote the name the same way the SQL strings above do.
        return "`GalleryDetail_Table`";
    }
}
