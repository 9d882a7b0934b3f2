/*
 * Maps Homework_Final_Table objects to and from the SQLite table `Homework_Final_Table` through
 * DBFlow's ModelAdapter. The static Property fields name the fourteen columns, the query strings
 * hold the SQL, and the bind methods fill each statement's ? placeholders by position in the same
 * column order. Inserts can leave idVal to SQLite's AUTOINCREMENT, with the saver writing the new
 * id back through updateAutoIncrement, while updates, deletes and exists pick a row by idVal.
 * loadFromCursor rebuilds an object from a row and falls back to defaults for absent or null
 * columns. Column order in the INSERT and UPDATE strings must stay in step with the bind methods,
 * because binding goes by slot number, not by name.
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

public final class Homework_Final_Table_Table extends ModelAdapter<Homework_Final_Table> {
    public static final Property<Integer> idVal = new Property<>(Homework_Final_Table.class, "idVal");
    public static final Property<Integer> Read = new Property<>(Homework_Final_Table.class, "Read");
    public static final Property<String> UserId = new Property<>(Homework_Final_Table.class, "UserId");
    public static final Property<String> TeacherName = new Property<>(Homework_Final_Table.class, "TeacherName");
    public static final Property<String> SubjectName = new Property<>(Homework_Final_Table.class, "SubjectName");
    public static final Property<String> ClassWork = new Property<>(Homework_Final_Table.class, "ClassWork");
    public static final Property<String> HomeWork = new Property<>(Homework_Final_Table.class, "HomeWork");
    public static final Property<String> ClassworkId = new Property<>(Homework_Final_Table.class, "ClassworkId");
    public static final Property<String> WorkEndDate = new Property<>(Homework_Final_Table.class, "WorkEndDate");
    public static final Property<String> WorkStartDate = new Property<>(Homework_Final_Table.class, "WorkStartDate");
    public static final Property<String> AttachmentCount = new Property<>(Homework_Final_Table.class, "AttachmentCount");
    public static final Property<String> BatchId = new Property<>(Homework_Final_Table.class, "BatchId");
    public static final Property<String> HomeworkStatus = new Property<>(Homework_Final_Table.class, "HomeworkStatus");
    public static final Property<Boolean> IsSubmitHomework = new Property<>(Homework_Final_Table.class, "IsSubmitHomework");

    /**
     * Lists the columns in the same order as the CREATE TABLE and the compiled INSERT statement,
     * and is what getAllColumnProperties hands back.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{idVal, Read, UserId, TeacherName, SubjectName, ClassWork, HomeWork, ClassworkId, WorkEndDate, WorkStartDate, AttachmentCount, BatchId, HomeworkStatus, IsSubmitHomework};

    @Override
    public final Class<Homework_Final_Table> getModelClass() {
        return Homework_Final_Table.class;
    }

    @Override
    public final Homework_Final_Table newInstance() {
        return new Homework_Final_Table();
    }

    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks, so both "Read" and "`Read`" reach case
        // "`Read`"; the match is case-sensitive, and any other name throws
        // IllegalArgumentException.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`idVal`":
                return idVal;
            case "`Read`":
                return Read;
            case "`UserId`":
                return UserId;
            case "`TeacherName`":
                return TeacherName;
            case "`SubjectName`":
                return SubjectName;
            case "`ClassWork`":
                return ClassWork;
            case "`HomeWork`":
                return HomeWork;
            case "`ClassworkId`":
                return ClassworkId;
            case "`WorkEndDate`":
                return WorkEndDate;
            case "`WorkStartDate`":
                return WorkStartDate;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`BatchId`":
                return BatchId;
            case "`HomeworkStatus`":
                return HomeworkStatus;
            case "`IsSubmitHomework`":
                return IsSubmitHomework;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the row id SQLite assigned after an insert and stores it in idVal, narrowed to int
     * with intValue.
     */
    @Override
    public final void updateAutoIncrement(Homework_Final_Table homework_final_Table, Number number) {
        homework_final_Table.idVal = number.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Homework_Final_Table homework_final_Table) {
        return Integer.valueOf(homework_final_Table.idVal);
    }

    /**
     * idVal is an AUTOINCREMENT key, so saves go through AutoIncrementModelSaver, which works with
     * getAutoIncrementingId, updateAutoIncrement and the two INSERT queries below.
     */
    @Override
    public final ModelSaver<Homework_Final_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills every column except idVal, so an insert built from these values lets SQLite assign the
     * key; the boolean goes in as 1 or 0 to match its INTEGER column.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Homework_Final_Table homework_final_Table) {
        contentValues.put("`Read`", Integer.valueOf(homework_final_Table.Read));
        contentValues.put("`UserId`", homework_final_Table.getUserId());
        contentValues.put("`TeacherName`", homework_final_Table.getTeacherName());
        contentValues.put("`SubjectName`", homework_final_Table.getSubjectName());
        contentValues.put("`ClassWork`", homework_final_Table.getClassWork());
        contentValues.put("`HomeWork`", homework_final_Table.getHomeWork());
        contentValues.put("`ClassworkId`", homework_final_Table.getClassworkId());
        contentValues.put("`WorkEndDate`", homework_final_Table.getWorkEndDate());
        contentValues.put("`WorkStartDate`", homework_final_Table.getWorkStartDate());
        contentValues.put("`AttachmentCount`", homework_final_Table.getAttachmentCount());
        contentValues.put("`BatchId`", homework_final_Table.getBatchId());
        contentValues.put("`HomeworkStatus`", homework_final_Table.getHomeworkStatus());
        contentValues.put("`IsSubmitHomework`", Integer.valueOf(homework_final_Table.isSubmitHomework() ? 1 : 0));
    }

    /**
     * Adds idVal first and then the same thirteen values as bindToInsertValues, for writes that
     * carry an explicit key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, Homework_Final_Table homework_final_Table) {
        contentValues.put("`idVal`", Integer.valueOf(homework_final_Table.idVal));
        bindToInsertValues(contentValues, homework_final_Table);
    }

    /**
     * Binds slots i+1 through i+13 in the column order of getInsertStatementQuery, where i counts
     * the slots already used: 0 for that query, 1 when bindToStatement has bound idVal first.
     * bindStringOrNull turns a null string into SQL NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Homework_Final_Table homework_final_Table, int i) {
        databaseStatement.bindLong(i + 1, homework_final_Table.Read);
        databaseStatement.bindStringOrNull(i + 2, homework_final_Table.getUserId());
        databaseStatement.bindStringOrNull(i + 3, homework_final_Table.getTeacherName());
        databaseStatement.bindStringOrNull(i + 4, homework_final_Table.getSubjectName());
        databaseStatement.bindStringOrNull(i + 5, homework_final_Table.getClassWork());
        databaseStatement.bindStringOrNull(i + 6, homework_final_Table.getHomeWork());
        databaseStatement.bindStringOrNull(i + 7, homework_final_Table.getClassworkId());
        databaseStatement.bindStringOrNull(i + 8, homework_final_Table.getWorkEndDate());
        databaseStatement.bindStringOrNull(i + 9, homework_final_Table.getWorkStartDate());
        databaseStatement.bindStringOrNull(i + 10, homework_final_Table.getAttachmentCount());
        databaseStatement.bindStringOrNull(i + 11, homework_final_Table.getBatchId());
        databaseStatement.bindStringOrNull(i + 12, homework_final_Table.getHomeworkStatus());
        databaseStatement.bindLong(i + 13, homework_final_Table.isSubmitHomework() ? 1L : 0L);
    }

    /**
     * Serves getCompiledStatementQuery: idVal takes slot 1, and offset 1 moves Read to slot 2 and
     * IsSubmitHomework to slot 14, filling all fourteen placeholders.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Homework_Final_Table homework_final_Table) {
        databaseStatement.bindLong(1, homework_final_Table.idVal);
        bindToInsertStatement(databaseStatement, homework_final_Table, 1);
    }

    /**
     * Slots 1 to 14 are the SET list of getUpdateStatementQuery and slot 15 is its WHERE
     * `idVal`=?, so idVal is bound twice and the row is rewritten under its own key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Homework_Final_Table homework_final_Table) {
        databaseStatement.bindLong(1, homework_final_Table.idVal);
        databaseStatement.bindLong(2, homework_final_Table.Read);
        databaseStatement.bindStringOrNull(3, homework_final_Table.getUserId());
        databaseStatement.bindStringOrNull(4, homework_final_Table.getTeacherName());
        databaseStatement.bindStringOrNull(5, homework_final_Table.getSubjectName());
        databaseStatement.bindStringOrNull(6, homework_final_Table.getClassWork());
        databaseStatement.bindStringOrNull(7, homework_final_Table.getHomeWork());
        databaseStatement.bindStringOrNull(8, homework_final_Table.getClassworkId());
        databaseStatement.bindStringOrNull(9, homework_final_Table.getWorkEndDate());
        databaseStatement.bindStringOrNull(10, homework_final_Table.getWorkStartDate());
        databaseStatement.bindStringOrNull(11, homework_final_Table.getAttachmentCount());
        databaseStatement.bindStringOrNull(12, homework_final_Table.getBatchId());
        databaseStatement.bindStringOrNull(13, homework_final_Table.getHomeworkStatus());
        databaseStatement.bindLong(14, homework_final_Table.isSubmitHomework() ? 1L : 0L);
        databaseStatement.bindLong(15, homework_final_Table.idVal);
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Homework_Final_Table homework_final_Table) {
        databaseStatement.bindLong(1, homework_final_Table.idVal);
    }

    /**
     * Reads columns by name, so the cursor's column order does not matter; the OrDefault getters
     * return a default instead of failing when a column is missing or null.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, Homework_Final_Table homework_final_Table) {
        homework_final_Table.idVal = flowCursor.getIntOrDefault("idVal");
        homework_final_Table.Read = flowCursor.getIntOrDefault("Read");
        homework_final_Table.setUserId(flowCursor.getStringOrDefault("UserId"));
        homework_final_Table.setTeacherName(flowCursor.getStringOrDefault("TeacherName"));
        homework_final_Table.setSubjectName(flowCursor.getStringOrDefault("SubjectName"));
        homework_final_Table.setClassWork(flowCursor.getStringOrDefault("ClassWork"));
        homework_final_Table.setHomeWork(flowCursor.getStringOrDefault("HomeWork"));
        homework_final_Table.setClassworkId(flowCursor.getStringOrDefault("ClassworkId"));
        homework_final_Table.setWorkEndDate(flowCursor.getStringOrDefault("WorkEndDate"));
        homework_final_Table.setWorkStartDate(flowCursor.getStringOrDefault("WorkStartDate"));
        homework_final_Table.setAttachmentCount(flowCursor.getStringOrDefault("AttachmentCount"));
        homework_final_Table.setBatchId(flowCursor.getStringOrDefault("BatchId"));
        homework_final_Table.setHomeworkStatus(flowCursor.getStringOrDefault("HomeworkStatus"));
        // getColumnIndex returns -1 when the cursor lacks the column, for example in a query that
        // selects only some columns; that case and a NULL value both give false, otherwise the
        // stored integer is read as a boolean.
        int columnIndex = flowCursor.getColumnIndex("IsSubmitHomework");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            homework_final_Table.setSubmitHomework(false);
        } else {
            homework_final_Table.setSubmitHomework(flowCursor.getBoolean(columnIndex));
        }
    }

    /**
     * idVal > 0 is tested first, so an object with idVal 0 or below returns false without touching
     * the database; otherwise a COUNT query on its key decides.
     */
    @Override
    public final boolean exists(Homework_Final_Table homework_final_Table, DatabaseWrapper databaseWrapper) {
        return homework_final_Table.idVal > 0 && SQLite.selectCountOf().from(Homework_Final_Table.class).where(getPrimaryConditionClause(homework_final_Table)).hasData(databaseWrapper);
    }

    /**
     * Builds the single condition `idVal` = value that exists uses to find this object's row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Homework_Final_Table homework_final_Table) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idVal.eq(Integer.valueOf(homework_final_Table.idVal)));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    /**
     * Includes idVal, giving fourteen placeholders that bindToStatement fills; used when the key
     * is written explicitly.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Homework_Final_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`,`IsSubmitHomework`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * AUTOINCREMENT makes SQLite hand out rising keys that are not reused after deletes. IF NOT
     * EXISTS leaves an existing table as it is, so a column added here does not reach a table
     * already created on a device.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Homework_Final_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `UserId` TEXT, `TeacherName` TEXT, `SubjectName` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassworkId` TEXT, `WorkEndDate` TEXT, `WorkStartDate` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `HomeworkStatus` TEXT, `IsSubmitHomework` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Homework_Final_Table` WHERE `idVal`=?";
    }

    /**
     * Leaves out idVal so SQLite picks the key; bindToInsertStatement fills its thirteen
     * placeholders with offset 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Homework_Final_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`,`IsSubmitHomework`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Backtick-quoted like the names inside the query strings.
     */
    @Override
    public final String getTableName() {
        return "`Homework_Final_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Homework_Final_Table` SET `idVal`=?,`Read`=?,`UserId`=?,`TeacherName`=?,`SubjectName`=?,`ClassWork`=?,`HomeWork`=?,`ClassworkId`=?,`WorkEndDate`=?,`WorkStartDate`=?,`AttachmentCount`=?,`BatchId`=?,`HomeworkStatus`=?,`IsSubmitHomework`=? WHERE `idVal`=?";
    }

    /**
     * The DatabaseDefinition names the database this table belongs to and is kept by the
     * ModelAdapter superclass.
     */
    public Homework_Final_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
