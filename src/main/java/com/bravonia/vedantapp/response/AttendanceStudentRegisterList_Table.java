/*
 * Maps AttendanceStudentRegisterList objects to the SQLite table of the same name for DBFlow. It
 * holds one typed column reference per field, the table's SQL text and binders that copy model
 * getters into statement slots or ContentValues, plus a cursor reader that fills a fresh model by
 * column name. IdVal is the auto-increment primary key. Inserts can either let SQLite pick IdVal
 * or pass it explicitly, while updates, deletes and existence checks all match on it. Each
 * binder's slot order has to follow the column order of its SQL string.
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

public final class AttendanceStudentRegisterList_Table extends ModelAdapter<AttendanceStudentRegisterList> {
    /**
     * Typed column references used to build where-clauses and selections; each name matches a
     * field and a column in the creation query.
     */
    public static final Property<String> IDNo = new Property<String>(AttendanceStudentRegisterList.class, "IDNo");

    public static final Property<String> Name = new Property<String>(AttendanceStudentRegisterList.class, "Name");

    public static final Property<String> RollNo = new Property<String>(AttendanceStudentRegisterList.class, "RollNo");

    public static final Property<String> IsDeleted = new Property<String>(AttendanceStudentRegisterList.class, "IsDeleted");

    public static final Property<String> AcademicId = new Property<String>(AttendanceStudentRegisterList.class, "AcademicId");

    public static final Property<String> IsPresent = new Property<String>(AttendanceStudentRegisterList.class, "IsPresent");

    public static final Property<String> AttendanceRemark = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceRemark");

    public static final Property<String> AbsentReasonId = new Property<String>(AttendanceStudentRegisterList.class, "AbsentReasonId");

    public static final Property<String> LeaveApply = new Property<String>(AttendanceStudentRegisterList.class, "LeaveApply");

    public static final Property<String> StudentPhoto = new Property<String>(AttendanceStudentRegisterList.class, "StudentPhoto");

    public static final Property<String> PresentId = new Property<String>(AttendanceStudentRegisterList.class, "PresentId");

    public static final Property<Integer> IdVal = new Property<Integer>(AttendanceStudentRegisterList.class, "IdVal");

    public static final Property<String> AttendanceDate = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceDate");

    public static final Property<String> AttendanceTypeId = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceTypeId");

    public static final Property<String> OrgId = new Property<String>(AttendanceStudentRegisterList.class, "OrgId");

    public static final Property<String> ClassId = new Property<String>(AttendanceStudentRegisterList.class, "ClassId");

    public static final Property<String> DivisionId = new Property<String>(AttendanceStudentRegisterList.class, "DivisionId");

    public static final Property<String> SubjectBatchId = new Property<String>(AttendanceStudentRegisterList.class, "SubjectBatchId");

    public static final Property<String> SubjectId = new Property<String>(AttendanceStudentRegisterList.class, "SubjectId");

    public static final Property<String> UserId = new Property<String>(AttendanceStudentRegisterList.class, "UserId");

    public static final Property<String> RepeatCount = new Property<String>(AttendanceStudentRegisterList.class, "RepeatCount");

    public static final Property<Integer> GenderId = new Property<Integer>(AttendanceStudentRegisterList.class, "GenderId");

    public static final Property<String> BatchId = new Property<String>(AttendanceStudentRegisterList.class, "BatchId");

    public static final Property<String> StudentId = new Property<String>(AttendanceStudentRegisterList.class, "StudentId");

    /**
     * Same column order as the creation query; getAllColumnProperties hands out this shared array
     * itself, not a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IDNo, Name, RollNo, IsDeleted, AcademicId, IsPresent, AttendanceRemark, AbsentReasonId, LeaveApply, StudentPhoto, PresentId, IdVal, AttendanceDate, AttendanceTypeId, OrgId, ClassId, DivisionId, SubjectBatchId, SubjectId, UserId, RepeatCount, GenderId, BatchId, StudentId};

    public AttendanceStudentRegisterList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AttendanceStudentRegisterList> getModelClass() {
        return AttendanceStudentRegisterList.class;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "Name" and "`Name`" reach the
        // "`Name`" case. Names are matched case-sensitively.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`IDNo`": {
                return IDNo;
            }
            case "`Name`": {
                return Name;
            }
            case "`RollNo`": {
                return RollNo;
            }
            case "`IsDeleted`": {
                return IsDeleted;
            }
            case "`AcademicId`": {
                return AcademicId;
            }
            case "`IsPresent`": {
                return IsPresent;
            }
            case "`AttendanceRemark`": {
                return AttendanceRemark;
            }
            case "`AbsentReasonId`": {
                return AbsentReasonId;
            }
            case "`LeaveApply`": {
                return LeaveApply;
            }
            case "`StudentPhoto`": {
                return StudentPhoto;
            }
            case "`PresentId`": {
                return PresentId;
            }
            case "`IdVal`": {
                return IdVal;
            }
            case "`AttendanceDate`": {
                return AttendanceDate;
            }
            case "`AttendanceTypeId`": {
                return AttendanceTypeId;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`ClassId`": {
                return ClassId;
            }
            case "`DivisionId`": {
                return DivisionId;
            }
            case "`SubjectBatchId`": {
                return SubjectBatchId;
            }
            case "`SubjectId`": {
                return SubjectId;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`RepeatCount`": {
                return RepeatCount;
            }
            case "`GenderId`": {
                return GenderId;
            }
            case "`BatchId`": {
                return BatchId;
            }
            case "`StudentId`": {
                return StudentId;
            }
            // Any name that is not one of the 24 columns ends here, including a correct name in
            // the wrong letter case.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");        }
    }

    @Override
    public final void updateAutoIncrement(AttendanceStudentRegisterList model, Number id) {
        // Called after an insert with the row id from SQLite; intValue narrows it to int because
        // IdVal is an int field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AttendanceStudentRegisterList model) {
        // A 0 result means no id has been assigned yet, which exists treats as not stored.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the names in the SQL strings; it must match the column marked PRIMARY
        // KEY AUTOINCREMENT below.
        return "IdVal";
    }

    @Override
    public final ModelSaver<AttendanceStudentRegisterList> createSingleModelSaver() {
        // The saver handles an auto-increment key, which is why the adapter supplies both an
        // insert form without IdVal and one with it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite hand out ever larger IdVal values and never reuse one from a
        // deleted row. IF NOT EXISTS leaves an existing table unchanged, so a column added here
        // does not reach devices that already have the table.
        return "CREATE TABLE IF NOT EXISTS `AttendanceStudentRegisterList`(`IDNo` TEXT, `Name` TEXT, `RollNo` TEXT, `IsDeleted` TEXT, `AcademicId` TEXT, `IsPresent` TEXT, `AttendanceRemark` TEXT, `AbsentReasonId` TEXT, `LeaveApply` TEXT, `StudentPhoto` TEXT, `PresentId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `AttendanceTypeId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT, `UserId` TEXT, `RepeatCount` TEXT, `GenderId` INTEGER, `BatchId` TEXT, `StudentId` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AttendanceStudentRegisterList model, int start) {
        // Slots run from 1+start to 23+start in the column order of getInsertStatementQuery, which
        // has no IdVal. With start 0 Name goes to slot 2; bindToStatement passes 1, so IdVal takes
        // slot 1 and Name moves to slot 3. bindStringOrNull binds SQL NULL for a null string.
        statement.bindStringOrNull(1 + start, model.getIDNo());
        statement.bindStringOrNull(2 + start, model.getName());
        statement.bindStringOrNull(3 + start, model.getRollNo());
        statement.bindStringOrNull(4 + start, model.getIsDeleted());
        statement.bindStringOrNull(5 + start, model.getAcademicId());
        statement.bindStringOrNull(6 + start, model.getIsPresent());
        statement.bindStringOrNull(7 + start, model.getAttendanceRemark());
        statement.bindStringOrNull(8 + start, model.getAbsentReasonId());
        statement.bindStringOrNull(9 + start, model.getLeaveApply());
        statement.bindStringOrNull(10 + start, model.getStudentPhoto());
        statement.bindStringOrNull(11 + start, model.getPresentId());
        statement.bindStringOrNull(12 + start, model.getAttendanceDate());
        statement.bindStringOrNull(13 + start, model.getAttendanceTypeId());
        statement.bindStringOrNull(14 + start, model.getOrgId());
        statement.bindStringOrNull(15 + start, model.getClassId());
        statement.bindStringOrNull(16 + start, model.getDivisionId());
        statement.bindStringOrNull(17 + start, model.getSubjectBatchId());
        statement.bindStringOrNull(18 + start, model.getSubjectId());
        statement.bindStringOrNull(19 + start, model.getUserId());
        statement.bindStringOrNull(20 + start, model.getRepeatCount());
        // GenderId is a primitive int, so it is bound as a number and is never NULL; an unset
        // value is stored as 0.
        statement.bindLong(21 + start, model.getGenderId());
        statement.bindStringOrNull(22 + start, model.getBatchId());
        statement.bindStringOrNull(23 + start, model.getStudentId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AttendanceStudentRegisterList model) {
        // Unlike bindToInsertValues, this form also carries IdVal, so the values can target a
        // specific row.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AttendanceStudentRegisterList model) {
        // IdVal is left out here so that SQLite assigns it when these values are inserted.
        values.put("`IDNo`", model.getIDNo());
        values.put("`Name`", model.getName());
        values.put("`RollNo`", model.getRollNo());
        values.put("`IsDeleted`", model.getIsDeleted());
        values.put("`AcademicId`", model.getAcademicId());
        values.put("`IsPresent`", model.getIsPresent());
        values.put("`AttendanceRemark`", model.getAttendanceRemark());
        values.put("`AbsentReasonId`", model.getAbsentReasonId());
        values.put("`LeaveApply`", model.getLeaveApply());
        values.put("`StudentPhoto`", model.getStudentPhoto());
        values.put("`PresentId`", model.getPresentId());
        values.put("`AttendanceDate`", model.getAttendanceDate());
        values.put("`AttendanceTypeId`", model.getAttendanceTypeId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`ClassId`", model.getClassId());
        values.put("`DivisionId`", model.getDivisionId());
        values.put("`SubjectBatchId`", model.getSubjectBatchId());
        values.put("`SubjectId`", model.getSubjectId());
        values.put("`UserId`", model.getUserId());
        values.put("`RepeatCount`", model.getRepeatCount());
        values.put("`GenderId`", model.getGenderId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`StudentId`", model.getStudentId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AttendanceStudentRegisterList model) {
        // Fills the 24 slots of getCompiledStatementQuery: IdVal in slot 1, then the other 23
        // columns shifted up by one through the start offset.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceStudentRegisterList model) {
        // Slots follow the SET list of getUpdateStatementQuery. Here IdVal is the twelfth column,
        // unlike the compiled insert where it comes first, so reordering either query means
        // renumbering this method.
        statement.bindStringOrNull(1, model.getIDNo());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getRollNo());
        statement.bindStringOrNull(4, model.getIsDeleted());
        statement.bindStringOrNull(5, model.getAcademicId());
        statement.bindStringOrNull(6, model.getIsPresent());
        statement.bindStringOrNull(7, model.getAttendanceRemark());
        statement.bindStringOrNull(8, model.getAbsentReasonId());
        statement.bindStringOrNull(9, model.getLeaveApply());
        statement.bindStringOrNull(10, model.getStudentPhoto());
        statement.bindStringOrNull(11, model.getPresentId());
        statement.bindLong(12, model.getIdVal());
        statement.bindStringOrNull(13, model.getAttendanceDate());
        statement.bindStringOrNull(14, model.getAttendanceTypeId());
        statement.bindStringOrNull(15, model.getOrgId());
        statement.bindStringOrNull(16, model.getClassId());
        statement.bindStringOrNull(17, model.getDivisionId());
        statement.bindStringOrNull(18, model.getSubjectBatchId());
        statement.bindStringOrNull(19, model.getSubjectId());
        statement.bindStringOrNull(20, model.getUserId());
        statement.bindStringOrNull(21, model.getRepeatCount());
        statement.bindLong(22, model.getGenderId());
        statement.bindStringOrNull(23, model.getBatchId());
        statement.bindStringOrNull(24, model.getStudentId());
        // Slot 25 is the WHERE value: the row is found by its current IdVal, and slot 12 writes
        // that same value back.
        statement.bindLong(25, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceStudentRegisterList model) {
        // The only placeholder in the delete query is the IdVal match.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final boolean exists(AttendanceStudentRegisterList model, DatabaseWrapper wrapper) {
        // The && short-circuits: an IdVal of 0 or below returns false without touching the
        // database, so a model that was never inserted always counts as absent. Otherwise it runs
        // a count query limited to rows whose IdVal matches.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(AttendanceStudentRegisterList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AttendanceStudentRegisterList model) {
        // The primary key is IdVal alone, so this clause has a single equality, for example IdVal
        // = 7 for a model whose id is 7.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // 23 placeholders, one for each column except IdVal, filled by bindToInsertStatement with
        // start 0.
        return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AttendanceRemark`,`AbsentReasonId`,`LeaveApply`,`StudentPhoto`,`PresentId`,`AttendanceDate`,`AttendanceTypeId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`,`BatchId`,`StudentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Has 24 placeholders including IdVal, listed first; the count must match bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // Passing an IdVal already used by another row breaks the primary key, so SQLite rejects
        // this insert with a constraint error.
        return "INSERT INTO `AttendanceStudentRegisterList`(`IdVal`,`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AttendanceRemark`,`AbsentReasonId`,`LeaveApply`,`StudentPhoto`,`PresentId`,`AttendanceDate`,`AttendanceTypeId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`,`BatchId`,`StudentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 25 placeholders: 24 in the SET list and one in the WHERE clause, all filled by
        // bindToUpdateStatement.
        return "UPDATE `AttendanceStudentRegisterList` SET `IDNo`=?,`Name`=?,`RollNo`=?,`IsDeleted`=?,`AcademicId`=?,`IsPresent`=?,`AttendanceRemark`=?,`AbsentReasonId`=?,`LeaveApply`=?,`StudentPhoto`=?,`PresentId`=?,`IdVal`=?,`AttendanceDate`=?,`AttendanceTypeId`=?,`OrgId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=?,`UserId`=?,`RepeatCount`=?,`GenderId`=?,`BatchId`=?,`StudentId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AttendanceStudentRegisterList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, in the same form the SQL strings use.
        return "`AttendanceStudentRegisterList`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final AttendanceStudentRegisterList newInstance() {
        // Fields of a fresh instance are null, or 0 for IdVal and GenderId, until loadFromCursor
        // fills them.
        return new AttendanceStudentRegisterList();
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, AttendanceStudentRegisterList model) {
        // Columns are looked up by name, so the cursor's column order does not matter.
        // getStringOrDefault gives null and getIntOrDefault gives 0 when a column is absent or
        // NULL.
        model.setIDNo(flowCursor.getStringOrDefault("IDNo"));
        model.setName(flowCursor.getStringOrDefault("Name"));
        model.setRollNo(flowCursor.getStringOrDefault("RollNo"));
        model.setIsDeleted(flowCursor.getStringOrDefault("IsDeleted"));
        model.setAcademicId(flowCursor.getStringOrDefault("AcademicId"));
        model.setIsPresent(flowCursor.getStringOrDefault("IsPresent"));
        model.setAttendanceRemark(flowCursor.getStringOrDefault("AttendanceRemark"));
        model.setAbsentReasonId(flowCursor.getStringOrDefault("AbsentReasonId"));
        model.setLeaveApply(flowCursor.getStringOrDefault("LeaveApply"));
        model.setStudentPhoto(flowCursor.getStringOrDefault("StudentPhoto"));
        model.setPresentId(flowCursor.getStringOrDefault("PresentId"));
        model.setIdVal(flowCursor.getIntOrDefault("IdVal"));
        model.setAttendanceDate(flowCursor.getStringOrDefault("AttendanceDate"));
        model.setAttendanceTypeId(flowCursor.getStringOrDefault("AttendanceTypeId"));
        model.setOrgId(flowCursor.getStringOrDefault("OrgId"));
        model.setClassId(flowCursor.getStringOrDefault("ClassId"));
        model.setDivisionId(flowCursor.getStringOrDefault("DivisionId"));
        model.setSubjectBatchId(flowCursor.getStringOrDefault("SubjectBatchId"));
        model.setSubjectId(flowCursor.getStringOrDefault("SubjectId"));
        model.setUserId(flowCursor.getStringOrDefault("UserId"));
        model.setRepeatCount(flowCursor.getStringOrDefault("RepeatCount"));
        model.setGenderId(flowCursor.getIntOrDefault("GenderId"));
        model.setBatchId(flowCursor.getStringOrDefault("BatchId"));
        model.setStudentId(flowCursor.getStringOrDefault("StudentId"));
    }
}
