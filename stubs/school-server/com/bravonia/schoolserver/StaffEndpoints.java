// Stands in for the school's server: the endpoints of the employee jobs (attendance taking (class and subject-wise), visitor gate pass entries, homework and assignments, circulars, lesson plans, behaviour, gallery, tasks, leave), answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bravonia.schoolserver.ModuleEndpoints.answer;
import static com.bravonia.schoolserver.ModuleEndpoints.copy;
import static com.bravonia.schoolserver.ModuleEndpoints.fields;
import static com.bravonia.schoolserver.SchoolServer.text;

class StaffEndpoints {

    static void register(SchoolServer s) {
        // ---- class attendance ----
        s.on("/api/attendance/attendancetypelist", r -> s.array(s.find("attendancetypes", r, "OrgId")));
        s.on("/api/attendance/AttendanceList", r -> s.array(s.rows("presenttags")));
        s.on("/api/attendance/AbsentReasonList", r -> s.array(s.find("studentabsentreasons", r, "OrgGroupId")));
        // The divisions the employee teaches, each marked when its register of that date and type is saved.
        s.on("/api/attendance/takeattendancelist", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject row : s.find("teacherdivisions", fields("EmployeeId", r.get("UserSourceId"), "OrgId", r.get("OrgId")), "EmployeeId", "OrgId")) {
                JsonObject division = new JsonObject();
                division.addProperty("ClassId", text(row, "ClassId"));
                division.addProperty("DivisionId", text(row, "DivisionId"));
                division.addProperty("OrgId", text(row, "OrgId"));
                division.addProperty("OrganizationName", text(s.one("organizations", "Id", text(row, "OrgId")), "DisplayTitle"));
                division.addProperty("ClassDivision", text(s.one("classes", "Id", text(row, "ClassId")), "Title") + "-"
                        + text(s.one("divisions", "Id", text(row, "DivisionId")), "Title"));
                division.addProperty("IsTakeAttendance", String.valueOf(!s.find("attendanceregister", fields("AttendanceDate", r.get("AttendanceDate"),
                        "AttendanceTypeId", r.get("AttendanceTypeId"), "DivisionId", text(row, "DivisionId")), "AttendanceDate", "AttendanceTypeId", "DivisionId").isEmpty()));
                divisions.add(division);
            }
            JsonObject answer = new JsonObject();
            answer.add("AppPermissionList", divisions);
            return answer;
        });
        // The division's students with their saved presence; IsDeleted "true" tells the register is already taken.
        s.on("/api/attendance/studentregisterlistv6", r -> {
            JsonArray students = new JsonArray();
            for (JsonObject student : s.find("students", r, "ClassId", "DivisionId")) {
                JsonObject user = Endpoints.userOfSource(s, "2003", text(student, "SUId"));
                JsonObject saved = null;
                for (JsonObject row : s.find("attendanceregister", r, "AttendanceDate", "AttendanceTypeId", "DivisionId", "SubjectId"))
                    if (text(row, "AcademicId").equals(text(user, "AcademicId")))
                        saved = row;
                JsonObject row = new JsonObject();
                row.addProperty("StudentId", text(student, "SUId"));
                row.addProperty("IDNo", text(student, "Code"));
                row.addProperty("Name", text(student, "FirstName"));
                row.addProperty("RollNo", text(student, "RollNo"));
                row.addProperty("AcademicId", text(user, "AcademicId"));
                row.addProperty("GenderId", text(student, "Gender").equals("Male") ? 1 : 2);
                row.addProperty("BatchId", r.get("OrgGroupBatchId"));
                row.addProperty("StudentPhoto", text(student, "StudentPhoto"));
                row.addProperty("LeaveApply", "");
                row.addProperty("IsDeleted", String.valueOf(saved != null));
                row.addProperty("IsPresent", saved == null ? "True" : text(saved, "IsPresent"));
                row.addProperty("AttendanceRemark", text(saved, "AttendanceRemark"));
                row.addProperty("AbsentReasonId", saved == null ? "0" : text(saved, "AbsentReasonId"));
                row.addProperty("PresentId", saved == null ? "0" : text(saved, "AttendanceTagId"));
                students.add(row);
            }
            return students;
        });
        // Saves (or replaces) a division's register: one row a student.
        s.on("/api/attendance/createstudentregisterv4", r -> {
            JsonObject body = r.body.getAsJsonObject();
            boolean again = !s.find("attendanceregister", r, "AttendanceDate", "AttendanceTypeId", "DivisionId", "SubjectId").isEmpty();
            s.rows("attendanceregister").removeAll(s.find("attendanceregister", r, "AttendanceDate", "AttendanceTypeId", "DivisionId", "SubjectId"));
            for (JsonElement presence : body.getAsJsonArray("Presence")) {
                JsonObject row = copy(r, "AttendanceDate", "AttendanceTypeId", "ClassId", "DivisionId", "SubjectId", "RepeatCount", "UserId");
                for (String column : new String[]{"IsPresent", "AcademicId", "AttendanceRemark", "AbsentReasonId", "AttendanceTagId"})
                    row.addProperty(column, text(presence.getAsJsonObject(), column));
                s.insert("attendanceregister", "Id", row);
            }
            return answer(again ? "11" : "1", again ? "Attendance updated successfully" : "Attendance saved successfully");
        });

        // ---- subject-wise attendance: the teacher's classes, divisions and subjects, the periods; the register of a
        // lecture is one row a student in the table the student's own view counts (subjectattendance, Presence P or A) ----
        s.on("/api/attendance/subjectwiseattendancedropdownlist", r -> {
            JsonArray classes = new JsonArray(), divisions = new JsonArray(), subjects = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject slot : s.find("teachersubjects", fields("EmployeeId", r.get("UserSourceId"), "OrgId", r.get("OrgId")), "EmployeeId", "OrgId")) {
                if (seen.add("class" + text(slot, "ClassId")))
                    classes.add(pair("ClassId", text(slot, "ClassId"), "ClassTitle", text(s.one("classes", "Id", text(slot, "ClassId")), "Title")));
                if (r.has("ClassId") && !text(slot, "ClassId").equals(r.get("ClassId")))
                    continue;
                if (r.has("ClassId") && seen.add("division" + text(slot, "DivisionId")))
                    divisions.add(pair("DivisionId", text(slot, "DivisionId"), "DivisionTitle", text(s.one("divisions", "Id", text(slot, "DivisionId")), "Title")));
                if (seen.add("subject" + text(slot, "SubjectId")))
                    subjects.add(pair("SubjectId", text(slot, "SubjectId"), "SubjectName", text(s.one("subjects", "Id", text(slot, "SubjectId")), "Title")));
            }
            JsonObject answer = SchoolServer.status(1, "Success");
            answer.add("ClassList", classes);
            answer.add("DivisionList", divisions);
            answer.add("SubjectList", subjects);
            answer.add("AttendanceGroupList", s.array(s.find("attendancegroups", r, "OrgId", "ClassId")));
            answer.add("PeriodNoList", s.array(s.find("lectureperiods", r, "OrgId")));
            return answer;
        });
        s.on("/api/attendance/attendancegrouponchange", r -> {
            JsonObject answer = SchoolServer.status(1, "Success");
            answer.add("AttendanceGroupOnChangeList", s.array(s.find("attendancegroups", fields("Id", r.get("AttendanceGroupId")), "Id")));
            return answer;
        });
        // The students of the division with what the register of that lecture (date, subject, period) holds for each.
        s.on("/api/attendance/subjectwiseattendanceregisterv2", r -> {
            JsonArray students = new JsonArray();
            boolean taken = false;
            for (JsonObject student : s.find("students", r, "ClassId", "DivisionId")) {
                String academicId = text(Endpoints.userOfSource(s, "2003", text(student, "SUId")), "AcademicId");
                JsonObject saved = lecture(s, r, academicId);
                taken |= saved != null;
                JsonObject row = pair("StudentId", text(student, "SUId"), "AcademicId", academicId);
                row.addProperty("IDNo", text(student, "Code"));
                row.addProperty("Name", text(student, "FirstName"));
                row.addProperty("RollNo", text(student, "RollNo"));
                row.addProperty("IsPresent", saved == null || text(saved, "Presence").equals("P"));
                row.addProperty("AttendanceTagId", saved == null ? "0" : text(saved, "AttendanceTagId"));
                row.addProperty("AbsentReasonId", saved == null ? "0" : text(saved, "AbsentReasonId"));
                students.add(row);
            }
            JsonObject answer = SchoolServer.status(1, "Success");
            answer.addProperty("Note", taken ? "Attendance of this lecture is already taken" : "");
            answer.add("SubjectwiseAttendanceRegisterList", students);
            return answer;
        });
        // Saves (or replaces) the register rows of the students sent.
        s.on("/api/attendance/createsubjectwiseattendanceregisterv2", r -> {
            JsonArray presence = r.body.getAsJsonObject().getAsJsonArray("Presencev2");
            if (presence.size() == 0 || !r.has("SubjectId") || !r.has("PeriodNo"))
                return answer("0", presence.size() == 0 ? "Please select students" : "Please select subject and period");
            // The app sends its org group batch as BatchId; the rows hold the organisation's batch of it, which the
            // student's view and the MIS count read.
            String batchId = "";
            for (JsonObject batch : s.find("batches", fields("OrgGroupBatchId", r.get("BatchId"), "OrgId", r.get("OrgId")), "OrgGroupBatchId", "OrgId"))
                batchId = text(batch, "Id");
            boolean again = false;
            for (JsonElement one : presence) {
                JsonObject student = one.getAsJsonObject();
                JsonObject saved = lecture(s, r, text(student, "AcademicId"));
                again |= saved != null && s.rows("subjectattendance").remove(saved);
                JsonObject row = copy(r, "OrgId", "ClassId", "DivisionId", "AttendanceGroupId", "SubjectId", "PeriodNo", "UserId");
                row.addProperty("BatchId", batchId);
                row.addProperty("UserSourceId", text(s.one("users", "AcademicId", text(student, "AcademicId")), "UserSourceId"));
                row.addProperty("AcademicId", text(student, "AcademicId"));
                row.addProperty("Date", r.get("AttendanceDate"));
                row.addProperty("SubjectName", text(s.one("subjects", "Id", r.get("SubjectId")), "Title"));
                row.addProperty("Presence", text(student, "IsPresent").equals("true") ? "P" : "A");
                row.addProperty("AttendanceTagId", text(student, "AttendanceTagId"));
                row.addProperty("AbsentReasonId", text(student, "AbsentReasonId"));
                s.rows("subjectattendance").add(row);
            }
            return answer("1", again ? "Attendance updated successfully" : "Attendance saved successfully");
        });

        // ---- visitor gate pass entries: a visitor comes to meet an employee (WhomToMeetName carries the employee's
        // code), a parent a student (StudentId); VisitorId 0 adds a visit (pending, 740, where the organisation's gate
        // passes wait for approval), another id changes that visit ----
        s.on("/api/frontoffice/VisitorLogAddV2", r -> {
            JsonObject employee = s.one("employees", "EmployeeCode", r.get("WhomToMeetName"));
            JsonObject student = s.one("students", "SUId", r.get("StudentId"));
            JsonObject visit = r.has("VisitorId") ? s.one("visitors", "VisitorId", r.get("VisitorId")) : null;
            if (r.get("VisitorName").isEmpty() || (employee == null && student == null) || (r.has("VisitorId") && visit == null))
                return SchoolServer.status(0, r.get("VisitorName").isEmpty() ? "Please enter visitor name" : visit == null && r.has("VisitorId") ? "Visitor not found" : "Please select whom to visit");
            if (visit == null) {
                boolean approval = false;
                for (JsonObject item : s.find("configuration", fields("OrgId", r.get("OrgId")), "OrgId"))
                    approval |= text(item, "ItemKey").equals("FrontOffice.IsVisitorGatePassApprovalBased") && text(item, "ItemValue").equals("true");
                visit = s.insert("visitors", "VisitorId", new JsonObject());
                visit.addProperty("InOutStatus", "0");
                visit.addProperty("StatusId", approval ? "740" : "741");
                visit.addProperty("Status", approval ? "Pending" : "Approved");
            }
            for (String column : new String[]{"OrgId", "OrgGroupId", "VisitorName", "VisitorPhoto", "NoOfVisitor", "Remark", "VisitorContactNumber", "PurposeOfVisit"})
                visit.addProperty(column, r.get(column));
            visit.addProperty("VisitorType", student == null ? "Visitor" : "Parent");
            visit.addProperty("WhomToMeetId", text(employee, "EmployeeId"));
            visit.addProperty("WhomToMeetName", student == null ? text(employee, "EmployeeName") : text(student, "FirstName"));
            visit.addProperty("EmployeeName", text(employee, "EmployeeName"));
            visit.addProperty("EmployeeCode", text(employee, "EmployeeCode"));
            visit.addProperty("StudentId", text(student, "SUId"));
            visit.addProperty("StudentName", text(student, "FirstName"));
            visit.addProperty("StudentCode", text(student, "Code"));
            visit.addProperty("ClassDivision", student == null ? "" : classDivision(s, text(student, "ClassId"), text(student, "DivisionId")));
            visit.addProperty("Organization", text(s.one("organizations", "Id", r.get("OrgId")), "DisplayTitle"));
            visit.addProperty("Date", r.get("VisitDate"));
            visit.addProperty("VisitDate", r.get("VisitDate") + "T00:00:00");
            visit.addProperty("InTime", r.get("InTime").matches("\\d{1,2}:\\d{2}") ? r.get("VisitDate") + "T" + r.get("InTime") + ":00" : r.get("InTime"));
            visit.addProperty("OutTime", r.get("OutTime").matches("0?0:00") ? "" : r.get("OutTime"));
            return SchoolServer.status(1, r.has("VisitorId") ? "Visitor updated successfully" : "Visitor added successfully");
        });
        // ---- classwork and homework of the employee's subject slots ----
        s.on("/api/academicdetail/classworklistv5", r -> {
            JsonArray slots = new JsonArray();
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId", "OrgId")) {
                JsonObject row = new JsonObject();
                for (String column : new String[]{"ClassId", "DivisionId", "SubjectId", "OrgId"})
                    row.addProperty(column, text(slot, column));
                row.addProperty("OrgTitle", text(s.one("organizations", "Id", text(slot, "OrgId")), "DisplayTitle"));
                row.addProperty("ClassDivisionName", classDivision(s, text(slot, "ClassId"), text(slot, "DivisionId")));
                row.addProperty("SubjectName", text(s.one("subjects", "Id", text(slot, "SubjectId")), "Title"));
                row.addProperty("WorkStartDate", r.get("ClassworkDate"));
                JsonObject work = null;
                for (JsonObject other : s.find("homework", fields("DivisionId", text(slot, "DivisionId"), "SubjectId", text(slot, "SubjectId")), "DivisionId", "SubjectId"))
                    if (text(other, "Date").equals(r.get("ClassworkDate")))
                        work = other;
                row.addProperty("ClassworkId", work == null ? "0" : text(work, "ClassworkId"));
                row.addProperty("ClassWork", text(work, "ClassWork"));
                row.addProperty("HomeWork", text(work, "HomeWork"));
                row.addProperty("HomeWorkEndDate", text(work, "HomeWorkEndDate"));
                row.addProperty("ClassworkStatusId", text(work, "ClassworkStatusId"));
                row.addProperty("HomeWorkStatusId", text(work, "HomeWorkStatusId"));
                row.addProperty("IsSubmitHomework", text(work, "IsSubmitHomework").equals("true"));
                slots.add(row);
            }
            return slots;
        });
        // The employee's classes for a subject (ClassId 0), or the divisions of one class.
        s.on("/api/academicdetail/ClassworkHomeworkDropDownListv2", r -> {
            JsonArray classes = new JsonArray(), divisions = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId", "ClassId", "SubjectId")) {
                if (!r.has("ClassId") && seen.add(text(slot, "ClassId"))) {
                    JsonObject one = new JsonObject();
                    one.addProperty("ClassId", text(slot, "ClassId"));
                    one.addProperty("ClassTitle", text(s.one("classes", "Id", text(slot, "ClassId")), "Title"));
                    classes.add(one);
                }
                JsonObject division = new JsonObject();
                division.addProperty("DivisionId", text(slot, "DivisionId"));
                division.addProperty("DivisionTitle", text(s.one("divisions", "Id", text(slot, "DivisionId")), "Title"));
                divisions.add(division);
            }
            JsonObject answer = new JsonObject();
            answer.add("ClassList", classes);
            answer.add("DivisionList", r.has("ClassId") ? divisions : new JsonArray());
            return answer;
        });
        // A new classwork (id 0) or a change of one; the row is the one the division's students read. A new one starts
        // pending (549) where the organisation's classwork waits for approval (Academic.IsClassworkHomeworkBasedOnApproval).
        s.on("/api/academicdetail/createclassworkv5", r -> {
            JsonObject work = r.get("ClassworkId").equals("0") ? null : s.one("homework", "ClassworkId", r.get("ClassworkId"));
            if (work == null) {
                work = s.insert("homework", "ClassworkId", new JsonObject());
                work.addProperty("StatusId", setting(s, r.get("OrgId"), "Academic.IsClassworkHomeworkBasedOnApproval") ? "549" : "550");
            }
            for (String column : new String[]{"OrgGroupBatchId", "OrgId", "ClassId", "DivisionId", "SubjectId", "EmployeeId", "HomeWorkEndDate",
                    "ClassworkStatusId", "HomeWorkStatusId", "IsSubmitHomework", "UserId"})
                work.addProperty(column, r.get(column));
            work.addProperty("ClassWork", r.get("Classwork"));
            work.addProperty("HomeWork", r.get("Homework"));
            work.addProperty("Date", r.get("ClassworkDate"));
            work.addProperty("WorkStartDate", shown(r.get("ClassworkDate")));
            work.addProperty("WorkEndDate", shown(r.get("HomeWorkEndDate")));
            work.addProperty("SubjectName", text(s.one("subjects", "Id", r.get("SubjectId")), "Title"));
            work.addProperty("TeacherName", text(s.one("employees", "EmployeeId", r.get("EmployeeId")), "EmployeeName"));
            work.addProperty("AttachmentCount", attach(s, "homeworkattachments", "ClassworkId", r.get("UniqueText"), text(work, "ClassworkId")));
            work.addProperty("HomeworkStatus", "Pending");
            work.addProperty("Read", 0);
            return new JsonObject();
        });
        // A file picked on the classwork form, kept under the form's UniqueText (ClassworkId 0) until the entry is saved.
        s.on("/api/academicdetail/uploadclassworkattachment", r -> upload(s, LearningEndpoints.parts(r), "homeworkattachments", "ClassworkId", "FileName", "homework"));
        s.on("/api/academicdetail/deleteclassworkv3", r -> s.delete("homework", "ClassworkId", r.get("ClassworkId")) > 0
                ? answer("1", "Deleted successfully") : answer("0", "Classwork not found"));

        // ---- homework check of a classwork ----
        s.on("/api/academicdetail/hwstatusget", r -> {
            JsonObject answer = new JsonObject();
            answer.add("HWStatusList", s.array(s.find("homeworkcheckstatuses", r, "OrgGroupId")));
            return answer;
        });
        // The students of the classwork's division, each with the status and remark saved for them.
        s.on("/api/academicdetail/homeworkstatuslistget", r -> {
            JsonObject work = s.one("homework", "ClassworkId", r.get("ClassworkId"));
            JsonArray students = new JsonArray();
            for (JsonObject student : work == null ? new java.util.ArrayList<JsonObject>() : s.find("students", fields("DivisionId", text(work, "DivisionId")), "DivisionId")) {
                String academicId = text(Endpoints.userOfSource(s, "2003", text(student, "SUId")), "AcademicId");
                JsonObject check = null;
                for (JsonObject row : s.find("homeworkchecks", r, "ClassworkId"))
                    if (text(row, "AcademicId").equals(academicId))
                        check = row;
                JsonObject row = new JsonObject();
                row.addProperty("AcademicId", academicId);
                row.addProperty("RollNo", text(student, "RollNo"));
                row.addProperty("Name", text(student, "FirstName"));
                row.addProperty("HomeWorkCheckStatusId", text(check, "HomeworkCheckStatusId"));
                row.addProperty("Remark", text(check, "Remark"));
                students.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("HomeworkStatusList", students);
            return answer;
        });
        s.on("/api/academicdetail/homeworkstatusadd", r -> {
            if (s.one("homework", "ClassworkId", r.get("ClassworkId")) == null)
                return answer("0", "Classwork not found");
            s.rows("homeworkchecks").removeAll(s.find("homeworkchecks", r, "ClassworkId"));
            for (JsonElement detail : r.body.getAsJsonObject().getAsJsonArray("HomeworkDetailList")) {
                JsonObject row = copy(r, "ClassworkId", "CheckedByUserId");
                for (String column : new String[]{"AcademicId", "HomeworkCheckStatusId", "Remark"})
                    row.addProperty(column, text(detail.getAsJsonObject(), column));
                s.insert("homeworkchecks", "Id", row);
            }
            return answer("1", "Homework status saved successfully");
        });

        // ---- assignments of the employee ----
        s.on("/api/communication/assignmentsubjectlistv2", r -> {
            JsonArray subjects = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject slot : s.find("teachersubjects", fields("EmployeeId", r.get("UserSourceId"), "OrgId", r.get("OrgId")), "EmployeeId", "OrgId"))
                if (seen.add(text(slot, "SubjectId"))) {
                    JsonObject subject = new JsonObject();
                    subject.addProperty("SubjectId", text(slot, "SubjectId"));
                    subject.addProperty("SubjectTitle", text(s.one("subjects", "Id", text(slot, "SubjectId")), "Title"));
                    subject.addProperty("OrderIndex", String.valueOf(subjects.size() + 1));
                    subjects.add(subject);
                }
            return subjects;
        });
        // The assignments the user gave on a day (AssignedDate yyyy-MM-dd), one row an assignment.
        s.on("/api/communication/employeeassignmentlistv3", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : s.find("assignments", r, "OrgGroupBatchId", "UserId"))
                if (text(row, "Date").equals(r.get("AssignedDate")) && r.get("UserId").equals(text(row, "UserId"))) {
                    JsonObject one = new JsonObject();
                    for (String column : new String[]{"AssignmentId", "SubjectId", "Title", "Remark", "AttachmentCount"})
                        one.addProperty(column, text(row, column));
                    one.addProperty("SubjectTitle", text(row, "SubjectName"));
                    one.addProperty("AssignedDate", text(row, "StartDate"));
                    one.addProperty("DueDate", text(row, "EndDate"));
                    one.addProperty("IsAssignmentDocumentUpload", text(row, "IsAssignmentDocumentUpload").equals("true"));
                    list.add(one);
                }
            return list;
        });
        // A new assignment goes to each division of its scope (a row a division, as the students read it), pending (549)
        // where the organisation's assignments wait for approval (Communication.IsAssignmentBasedOnApproval); an
        // existing one is changed in place.
        s.on("/api/communication/createassignmentv4", r -> {
            if (r.get("Title").isEmpty() || r.get("DueDate").compareTo(r.get("AssignedDate")) < 0)
                return answer("0", r.get("Title").isEmpty() ? "Please enter title" : "Due date cannot be before the start date");
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            if (!r.get("AssignmentId").equals("0")) {
                JsonObject row = s.one("assignments", "AssignmentId", r.get("AssignmentId"));
                if (row == null)
                    return answer("0", "Assignment not found");
                rows.add(row);
            } else
                for (JsonElement scope : r.body.getAsJsonObject().getAsJsonArray("AssignmentScopeList")) {
                    JsonObject row = s.insert("assignments", "AssignmentId", new JsonObject());
                    row.addProperty("DivisionId", text(scope.getAsJsonObject(), "DivisionId"));
                    row.addProperty("ClassId", r.get("ClassId"));
                    row.addProperty("Read", 0);
                    row.addProperty("StatusId", setting(s, r.get("OrgId"), "Communication.IsAssignmentBasedOnApproval") ? "549" : "550");
                    rows.add(row);
                }
            for (JsonObject row : rows) {
                for (String column : new String[]{"OrgGroupBatchId", "OrgId", "SubjectId", "Title", "Remark", "EmployeeId", "UserId", "IsAssignmentDocumentUpload"})
                    row.addProperty(column, r.get(column));
                row.addProperty("SubjectName", text(s.one("subjects", "Id", r.get("SubjectId")), "Title"));
                row.addProperty("CreatedUserName", text(s.one("employees", "EmployeeId", r.get("EmployeeId")), "EmployeeName"));
                row.addProperty("Date", r.get("AssignedDate"));
                row.addProperty("StartDate", shown(r.get("AssignedDate")));
                row.addProperty("EndDate", shown(r.get("DueDate")));
                row.addProperty("AttachmentCount", attach(s, "assignmentattachments", "AssignmentId", r.get("UniqueText"), text(row, "AssignmentId")));
            }
            return answer("1", "Assignment saved successfully");
        });
        // A file picked on the assignment form, kept under the form's UniqueText (AssignmentId 0) until the assignment is saved.
        s.on("/api/communication/uploadassignmentattachment", r -> upload(s, LearningEndpoints.parts(r), "assignmentattachments", "AssignmentId", "FileName", "assignment"));
        s.on("/api/communication/deleteassignmentv2", r -> s.delete("assignments", "AssignmentId", r.get("AssignmentId")) > 0
                ? answer("1", "Assignment deleted successfully") : answer("0", "Assignment not found"));

        // ---- who has seen an assignment ----
        s.on("/api/communication/assignmentviewget", r -> {
            java.util.List<JsonObject> views = new java.util.ArrayList<>();
            for (JsonObject view : s.find("assignmentviews", r, "AssignmentId")) {
                JsonObject user = s.one("users", "UserId", text(view, "UserId"));
                JsonObject row = new JsonObject();
                row.addProperty("Name", text(user, "DisplayTitle"));
                row.addProperty("Code", text(user, "UserIdNo"));
                row.addProperty("ViewByDateTime", text(view, "ViewByDateTime"));
                views.add(row);
            }
            return s.list("AssignmentViewList", views);
        });
        // The approval queue of the batch's assignments (FromDate/ToDate yyyy-MM-dd); an assignment with no StatusId is approved.
        s.on("/api/communication/AssignmentQueueSearch", r -> {
            String batch = text(s.one("batches", "Id", r.get("BatchId")), "OrgGroupBatchId");
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject assignment : s.find("assignments", r, "SubjectId", "Title", "FromDate", "ToDate")) {
                String status = text(assignment, "StatusId").isEmpty() ? "550" : text(assignment, "StatusId");
                if (!text(assignment, "OrgGroupBatchId").equals(batch) || (r.has("StatusId") && !status.equals(r.get("StatusId"))))
                    continue;
                JsonObject row = new JsonObject();
                for (String column : new String[]{"AssignmentId", "Title", "Remark", "SubjectName", "StartDate", "EndDate", "CreatedUserName"})
                    row.addProperty(column, text(assignment, column));
                row.addProperty("Status", status.equals("549") ? "Pending" : status.equals("550") ? "Approve" : "Reject");
                list.add(row);
            }
            return s.list("AssignmentQueueSearchList", list);
        });
        s.on("/api/communication/AssignmentApprovedRejected", r -> {
            JsonObject assignment = s.one("assignments", "AssignmentId", r.get("AssignmentId"));
            if (assignment == null)
                return SchoolServer.status(0, "Assignment not found");
            assignment.addProperty("StatusId", r.get("StatusId"));
            assignment.addProperty("ApprovedBy", r.get("UserId"));
            return SchoolServer.status(1, r.get("StatusId").equals("550") ? "Approved successfully" : "Rejected successfully");
        });
        s.on("/api/communication/employeeassignmentattachmentlistv2", r -> {
            JsonArray files = new JsonArray();
            for (JsonObject file : s.find("assignmentattachments", r, "AssignmentId")) {
                JsonObject row = file.deepCopy();
                row.addProperty("FullFileName", text(file, "FullFileName").isEmpty() ? text(file, "FileName") : text(file, "FullFileName"));
                row.addProperty("FilePath", s.url() + text(file, "FilePath"));
                files.add(row);
            }
            return files;
        });

        // ---- the employee's own leave ----
        s.on("/api/employee/leavetypemaster", r -> s.array(s.find("employeeleavetypes", r, "OrgId")));
        s.on("/api/employee/leavereasonmaster", r -> s.array(s.find("leavereasons", r, "OrgGroupId")));
        s.on("/api/employee/employeeavilableleave", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("AvailableLeave", available(s, r.get("UserSourceId"), r.get("LeaveTypeId")));
            return answer;
        });
        // Refused when the days asked for are more than the days of that type left.
        s.on("/api/employee/createorupdateemployeeleavev2", r -> {
            JsonObject type = s.one("employeeleavetypes", "LeaveTypeId", r.get("LeaveTypeId"));
            if (type == null)
                return answer("0", "Please select leave type");
            String left = available(s, r.get("UserSourceId"), r.get("LeaveTypeId"));
            if (Double.parseDouble(r.get("NoOfDays").isEmpty() ? "0" : r.get("NoOfDays")) > Double.parseDouble(left))
                return answer("0", "Only " + left + " days of " + text(type, "LeaveTypeTitle") + " are left");
            JsonObject leave = copy(r, "OrgId", "OrgGroupBatchId", "UserId", "UserSourceId", "ReportDate", "FromDate", "ToDate", "FromTime", "ToTime",
                    "LeaveTypeId", "LeavePeriodId", "LeaveReson", "NoOfDays", "UniqueText");
            leave.addProperty("LeaveType", text(type, "LeaveTypeTitle"));
            leave.addProperty("EmployeeName", text(s.one("employees", "EmployeeId", r.get("UserSourceId")), "EmployeeName"));
            leave.addProperty("LeaveStatusId", "549");
            leave.addProperty("LeaveStatus", "Pending");
            s.insert("leaves", "LeaveId", leave);
            attach(s, "leaveattachments", "LeaveId", r.get("UniqueText"), text(leave, "LeaveId"));
            return answer("1", "Leave applied successfully");
        });
        // A file picked on the leave form, kept under the form's UniqueText until the leave is sent (LeaveId 0).
        s.on("/api/employee/uploadleaveattachment", r -> upload(s, LearningEndpoints.parts(r), "leaveattachments", "LeaveId", "FullFileName", "leave"));
        s.on("/api/employee/employeeleaveattachmentlistv2", r -> s.array(s.find("leaveattachments", r, "LeaveId")));

        // ---- leave approvals: status 549 pending, 550 approved, 551 rejected ----
        s.on("/api/employee/leavelistingv2", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject leave : s.find("leaves", r, "OrgId", "OrgGroupBatchId", "LeaveTypeId")) {
                JsonObject employee = s.one("employees", "EmployeeId", text(leave, "UserSourceId"));
                if ((r.has("StatusId") && !text(leave, "LeaveStatusId").equals(r.get("StatusId")))
                        || (r.has("FromDate") && text(leave, "FromDate").compareTo(r.get("FromDate")) < 0)
                        || (r.has("ToDate") && text(leave, "FromDate").compareTo(r.get("ToDate")) > 0)
                        || !text(employee, "EmployeeCode").toLowerCase().contains(r.get("EmployeeCode").toLowerCase())
                        || !text(employee, "EmployeeName").toLowerCase().contains(r.get("EmployeeName").toLowerCase()))
                    continue;
                JsonObject row = new JsonObject();
                for (String column : new String[]{"LeaveId", "LeaveTypeId", "LeaveType", "FromTime", "ToTime", "LeavePeriodId"})
                    row.addProperty(column, text(leave, column));
                row.addProperty("EmployeeId", text(employee, "EmployeeId"));
                row.addProperty("EmployeeName", text(employee, "EmployeeName"));
                row.addProperty("EmployeeCode", text(employee, "EmployeeCode"));
                row.addProperty("FromDate", shown(text(leave, "FromDate")));
                row.addProperty("ToDate", shown(text(leave, "ToDate")));
                row.addProperty("ReportDate", shown(text(leave, "ReportDate")));
                row.addProperty("NoOfLeave", text(leave, "NoOfDays"));
                row.addProperty("LeaveReason", text(leave, "LeaveReson"));
                row.addProperty("LeaveRemark", text(leave, "LeaveRemark"));
                row.addProperty("LeavePeriod", text(leave, "LeavePeriodId").equals("1") ? "Full" : "Part of a day");
                row.addProperty("Status", text(leave, "LeaveStatus"));
                row.addProperty("StatusId", text(leave, "LeaveStatusId"));
                row.addProperty("ActionByEmployee", text(leave, "ActionByEmployee"));
                list.add(row);
            }
            return list;
        });
        s.on("/api/employee/leaveapprovedrejected", r -> {
            JsonObject leave = s.one("leaves", "LeaveId", r.get("LeaveId"));
            if (leave == null || !(r.get("StatusId").equals("550") || r.get("StatusId").equals("551")))
                return answer("0", leave == null ? "Leave not found" : "Invalid status");
            boolean approve = r.get("StatusId").equals("550");
            leave.addProperty("LeaveStatusId", r.get("StatusId"));
            leave.addProperty("LeaveStatus", approve ? "Approved" : "Rejected");
            leave.addProperty("LeaveRemark", r.get("LeaveRemark"));
            leave.addProperty("ActionByEmployee", text(s.one("employees", "EmployeeId", r.get("ActionByEmployeeId")), "EmployeeName"));
            return answer("1", approve ? "Leave approved successfully" : "Leave rejected successfully");
        });

        // ---- behaviour records a teacher writes ----
        s.on("/api/communication/behaviourtypelist", r -> s.array(s.find("behaviourtypes", r, "OrgGroupId")));
        s.on("/api/communication/studentinfo", r -> {
            JsonObject student = s.one("students", "Code", r.get("IdNo"));
            JsonObject answer = new JsonObject();
            if (student != null && (!r.has("OrgId") || text(student, "OrgId").equals(r.get("OrgId")))) {
                answer.addProperty("StudentId", Long.parseLong(text(student, "SUId")));
                answer.addProperty("StudentName", text(student, "FirstName"));
                answer.addProperty("ClassDiv", classDivision(s, text(student, "ClassId"), text(student, "DivisionId")));
            }
            return answer;
        });
        s.on("/api/communication/behavioursearchlist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : s.find("behaviours", r, "BehaviourTypeId", "IdNo", "OrgGroupBatchId", "FromDate", "ToDate"))
                if (text(row, "CreatedUserId").equals(r.get("UserId"))) {
                    JsonObject one = new JsonObject();
                    for (String column : new String[]{"BehaviourId", "BehaviourTitle", "BehaviourTypeTitle", "BehaviourRemark", "StudentName", "IdNo", "ClassDiv"})
                        one.addProperty(column, text(row, column));
                    one.addProperty("BehaviourDate", text(row, "Date"));
                    list.add(one);
                }
            return list;
        });
        // One record a student of the id numbers (comma separated when IsMultiIdNo); an unknown id refuses all.
        s.on("/api/communication/createbehaviourv2", r -> {
            JsonObject type = s.one("behaviourtypes", "BehaviourTypeId", r.get("BehaviourTypeId"));
            java.util.List<JsonObject> students = new java.util.ArrayList<>();
            for (String idNo : r.get("IdNo").split(",")) {
                JsonObject student = s.one("students", "Code", idNo.trim());
                if (student == null)
                    return answer("0", "No student with id no " + idNo.trim());
                students.add(student);
            }
            if (type == null)
                return answer("0", "Please select type");
            for (JsonObject student : students) {
                JsonObject row = r.get("BehaviourId").equals("0") ? null : s.one("behaviours", "BehaviourId", r.get("BehaviourId"));
                if (row == null)
                    row = s.insert("behaviours", "BehaviourId", new JsonObject());
                for (String column : new String[]{"OrgGroupBatchId", "BehaviourTypeId", "BehaviourTitle", "BehaviourRemark"})
                    row.addProperty(column, r.get(column));
                row.addProperty("UserSourceId", text(student, "SUId"));
                row.addProperty("IdNo", text(student, "Code"));
                row.addProperty("StudentName", text(student, "FirstName"));
                row.addProperty("ClassDiv", classDivision(s, text(student, "ClassId"), text(student, "DivisionId")));
                row.addProperty("BehaviourTypeTitle", text(type, "BehaviourTypeTitle"));
                row.addProperty("BehaviourIndicatorTitle", "");
                row.addProperty("Date", r.get("BehaviourDate"));
                row.addProperty("BehaviourDate", shown(r.get("BehaviourDate")));
                row.addProperty("CreatedUserId", r.get("UserId"));
                for (JsonObject file : s.find("behaviourattachments", fields("UniqueText", r.get("UniqueText"), "BehaviourId", "0"), "UniqueText"))
                    if (text(file, "BehaviourId").equals("0")) {
                        JsonObject copy = file.deepCopy();
                        copy.addProperty("BehaviourId", text(row, "BehaviourId"));
                        s.rows("behaviourattachments").add(copy);
                    }
            }
            s.rows("behaviourattachments").removeIf(file -> text(file, "BehaviourId").equals("0") && text(file, "UniqueText").equals(r.get("UniqueText")));
            return answer("1", "Behaviour saved successfully");
        });

        // A file picked on the behaviour form: of the record being changed, or kept under the form's UniqueText (BehaviourId 0)
        // until the new record is saved.
        s.on("/api/communication/uploadbehaviourattachment", r -> upload(s, LearningEndpoints.parts(r), "behaviourattachments", "BehaviourId", "FullFileName", "behaviour"));

        // ---- tasks an employee gives to students or employees ----
        s.on("/api/communication/createassigntaskv3", r -> {
            boolean student = r.get("AssignedToSourceTypeId").equals("2003");
            if (r.get("DueDate").compareTo(r.get("StartDate")) < 0)
                return answer("0", "Due date must not be before start date");
            java.util.List<JsonObject> people = new java.util.ArrayList<>();
            for (String code : r.get("AssignedToCode").split(",")) {
                JsonObject person = student ? s.one("students", "Code", code.trim()) : s.one("employees", "EmployeeCode", code.trim());
                if (person == null)
                    return answer("0", "No " + (student ? "student" : "employee") + " with code " + code.trim());
                people.add(person);
            }
            JsonObject by = s.one("employees", "EmployeeId", text(s.one("users", "UserId", r.get("UserId")), "UserSourceId"));
            for (JsonObject person : people) {
                JsonObject task = r.has("AssignTaskId") ? s.one("assigntasks", "AssignTaskId", r.get("AssignTaskId")) : null;
                if (task == null) {
                    task = s.insert("assigntasks", "AssignTaskId", new JsonObject());
                    task.addProperty("IsDeleted", "false");
                }
                task.addProperty("OrgId", r.has("OrgId") ? r.get("OrgId") : text(person, "OrgId"));
                task.addProperty("AssignedToSourceId", text(person, student ? "SUId" : "EmployeeId"));
                task.addProperty("AssignedToSourceTypeId", r.get("AssignedToSourceTypeId"));
                task.addProperty("AssignedToName", text(person, student ? "FirstName" : "EmployeeName"));
                task.addProperty("AssignedToCode", text(person, student ? "Code" : "EmployeeCode"));
                task.addProperty("AssignedByName", text(by, "EmployeeName"));
                task.addProperty("AssignedByCode", text(by, "EmployeeCode"));
                task.addProperty("AssignedBySourceId", text(by, "EmployeeId"));
                task.addProperty("AssignedBySourceTypeId", "95");
                task.addProperty("Remark", r.get("Remark"));
                task.addProperty("StartDate", shown(r.get("StartDate")));
                task.addProperty("DueDate", shown(r.get("DueDate")));
                task.addProperty("IsCompleted", r.get("IsCompleted"));
                task.addProperty("IsClosed", r.get("IsClosed"));
                attach(s, "taskattachments", "TaskId", r.get("UniqueText"), text(task, "AssignTaskId"));
            }
            return answer("1", "Task assigned successfully");
        });
        // A file named on the task form (the call sends its name, no file part), kept under the form's UniqueText (TaskId 0)
        // until the task is saved.
        s.on("/api/communication/uploadtaskattachment", r -> upload(s, r, "taskattachments", "TaskId", "FileName", "task"));
        // The employee of a code (UserIdNo) in the organisation, as the task and leave screens look one up.
        s.on("/api/employee/employeeinfo", r -> {
            JsonObject employee = s.one("employees", "EmployeeCode", r.get("UserIdNo"));
            JsonObject answer = new JsonObject();
            if (employee != null && (!r.has("OrgId") || text(employee, "OrgId").equals(r.get("OrgId")))) {
                answer.addProperty("Name", text(employee, "EmployeeName"));
                answer.addProperty("UserSourceId", text(employee, "EmployeeId"));
            }
            return answer;
        });

        // ---- the employee's lesson plans; IsCompleted 0 all, 1 completed, 2 not completed ----
        s.on("/api/academicdetail/GetSearchLessonPlanListv2", r -> {
            java.util.List<JsonObject> plans = new java.util.ArrayList<>();
            for (JsonObject plan : s.find("lessonplans", r, "CreatedUserId", "SubjectId", "FromDate", "ToDate"))
                if (r.get("IsCompleted").equals("0") || r.get("IsCompleted").isEmpty()
                        || text(plan, "IsCompleted").equals(r.get("IsCompleted").equals("1") ? "true" : "false"))
                    plans.add(plan);
            JsonObject answer = s.list("SearchLessonPlanListv2", plans);
            answer.addProperty("StatusCode", 1);
            return answer;
        });
        s.on("/api/academicdetail/GetIsCompletedUpdate", r -> {
            JsonArray updates = r.body.getAsJsonObject().getAsJsonArray("IsCompletedUpdateList");
            for (JsonElement update : updates)
                if (s.one("lessonplans", "LessonPlanId", text(update.getAsJsonObject(), "LessonPlanId")) == null)
                    return answer("0", "Lesson plan not found");
            for (JsonElement update : updates)
                s.one("lessonplans", "LessonPlanId", text(update.getAsJsonObject(), "LessonPlanId"))
                        .addProperty("IsCompleted", text(update.getAsJsonObject(), "IsCompleted"));
            return answer("1", "Lesson plan marked completed");
        });
        s.on("/api/academicdetail/GetLessonPlanDelete", r -> s.delete("lessonplans", "LessonPlanId", r.get("LessonPlanId")) > 0
                ? SchoolServer.status(1, "Lesson plan deleted successfully") : SchoolServer.status(0, "Lesson plan not found"));

        // ---- photo albums an employee creates; an album's scope is a list of organisations ----
        s.on("/api/utility/albumscopelist", r -> {
            JsonObject album = s.one("photoalbums", "Id", r.get("AlbumId"));
            JsonArray scope = new JsonArray();
            for (JsonObject org : s.find("organizations", r, "OrgGroupId")) {
                JsonObject row = new JsonObject();
                row.addProperty("OrgId", text(org, "Id"));
                row.addProperty("OrgTitle", text(org, "DisplayTitle"));
                row.addProperty("IsChecked", String.valueOf(text(album, "ScopeOrgIds").contains("," + text(org, "Id") + ",")));
                scope.add(row);
            }
            return scope;
        });
        s.on("/api/utility/createalbumv3", r -> {
            JsonObject body = r.body.getAsJsonObject();
            if (r.get("CategoryName").isEmpty() || body.getAsJsonArray("ScopeList").size() == 0)
                return answer("0", r.get("CategoryName").isEmpty() ? "Please enter title" : "Please select scope");
            JsonObject album = r.has("AlbumId") ? s.one("photoalbums", "Id", r.get("AlbumId")) : null;
            if (album == null) {
                album = s.insert("photoalbums", "Id", new JsonObject());
                album.addProperty("SourceTypeId", ",2003,95,2,");
                album.addProperty("ScopeSourceTypeId", r.get("ScopeSourceTypeId"));
                album.addProperty("PhotoPath", "");
                album.addProperty("PhotoByte", "");
            }
            StringBuilder orgs = new StringBuilder(",");
            for (JsonElement org : body.getAsJsonArray("ScopeList"))
                orgs.append(text(org.getAsJsonObject(), "OrgId")).append(",");
            album.addProperty("OrgId", orgs.substring(1, orgs.indexOf(",", 1)));
            album.addProperty("ScopeOrgIds", orgs.toString());
            for (String column : new String[]{"OrgGroupBatchId", "CategoryName", "Remark", "UserId"})
                album.addProperty(column, r.get(column));
            for (JsonElement photo : body.getAsJsonArray("PhotoList")) {
                JsonObject row = new JsonObject();
                row.addProperty("PhotoCategoryId", text(album, "Id"));
                row.addProperty("PhotoName", text(photo.getAsJsonObject(), "FileName"));
                row.addProperty("PhotoPath", "/files/album-" + text(album, "Id") + "/" + text(photo.getAsJsonObject(), "FileName"));
                row.addProperty("PhotoByte", "");
                s.insert("photos", "Id", row);
            }
            return answer("1", "Album saved successfully");
        });

        // ---- homework & classwork approval queue; a row's StatusId is 549 pending, 550 approved, 551 rejected
        // (none: approved); the query's StatusId, EmployeeId, OrgId, SubjectId and UserId (the maker) 0 match all ----
        // ---- circulars an employee makes: the scopes chosen under the TempCircularId become the new circular's; where
        // the organisation's circulars wait for approval (Communication.IsCircularBasedOnApproval) it starts pending (549),
        // and the queue approves (550) or rejects (551) it ----
        // As ModuleEndpoints answers it, but AssignedTo names the assignee ("Student", "Employee"), as the last step reads it.
        s.on("/api/communication/getcircularscopeV2", r -> {
            JsonArray scopes = new JsonArray();
            // A saved circular's screens send IsTemp false with its CircularId in the TempCircularId field.
            boolean saved = r.get("IsTemp").equalsIgnoreCase("false");
            for (JsonObject row : s.rows("circularscopes")) {
                if (r.has("TempCircularId") && !text(row, saved ? "CircularId" : "TempCircularId").equals(r.get("TempCircularId")))
                    continue;
                JsonObject scope = ModuleEndpoints.source(text(row, "SourceTypeId"), "", text(row, "SourceId"), "");
                scope.addProperty("Source", ModuleEndpoints.sourceTitle(s, text(row, "SourceTypeId"), text(row, "SourceId")));
                scope.addProperty("OrgName", ModuleEndpoints.sourceOrganisation(s, text(row, "SourceTypeId"), text(row, "SourceId")));
                scope.addProperty("SourceType", text(row, "SourceTypeId").equals("1") ? "Organization" : text(row, "SourceTypeId").equals("2001") ? "Division" : "User");
                scope.addProperty("AssignedTo", text(s.one("assignees", "AssigneeId", text(row, "AssigneeToId")), "Title"));
                scope.addProperty("TempCircularId", text(row, "TempCircularId"));
                scopes.add(scope);
            }
            JsonObject answer = SchoolServer.status(1, "Success");
            answer.add("GetCircularScopeList", scopes);
            return answer;
        });
        s.on("/api/communication/createcircularv4", r -> {
            if (r.get("Title").isEmpty() || s.find("circularscopes", r, "TempCircularId").isEmpty())
                return answer("0", "Please select at least one scope");
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            boolean approval = false;
            for (JsonObject item : s.find("configuration", fields("OrgId", text(user, "OrgId")), "OrgId"))
                approval |= text(item, "ItemKey").equals("Communication.IsCircularBasedOnApproval") && text(item, "ItemValue").equals("true");
            JsonObject circular = s.insert("circulars", "CircularId", new JsonObject());
            for (String column : new String[]{"OrgGroupBatchId", "AssigneeId", "CircularTypeId", "Title", "TempCircularId", "UserId"})
                circular.addProperty(column, r.get(column));
            circular.addProperty("Remark", r.get("Remark"));
            circular.addProperty("Date", r.get("StartDate"));
            circular.addProperty("StartDate", shown(r.get("StartDate")));
            circular.addProperty("CreatedDateTime", shown(r.get("StartDate")) + " 10:00 AM");
            circular.addProperty("UserSourceTypeId", r.get("AssigneeId").equals("3") ? ",95," : ",2003,");
            circular.addProperty("CreatedUserName", text(user, "DisplayTitle"));
            circular.addProperty("CircularType", text(s.one("circulartypes", "Id", r.get("CircularTypeId")), "Title"));
            circular.addProperty("HighlightColor", "#1565C0");
            circular.addProperty("StatusId", approval ? "549" : "550");
            for (JsonObject scope : s.find("circularscopes", r, "TempCircularId"))
                scope.addProperty("CircularId", text(circular, "CircularId"));
            JsonObject answer = answer("1", "Circular created successfully");
            answer.addProperty("CircularId", text(circular, "CircularId"));
            return answer;
        });
        // The circulars the employee made, of a day (CircularStartDate yyyy-MM-dd).
        s.on("/api/communication/employeecircularlist", r -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            // AssigneeId 1 (the list's first choice, before the assignees load) matches all, as in the queue
            for (JsonObject circular : s.find("circulars", r, "OrgGroupBatchId", "UserId", "CircularTypeId", "Title"))
                if (text(circular, "Date").equals(r.get("CircularStartDate"))
                        && (r.get("AssigneeId").equals("1") || !r.has("AssigneeId") || text(circular, "AssigneeId").equals(r.get("AssigneeId"))))
                    list.add(circularRow(s, circular));
            return s.list("EmployeeCircularList", list);
        });
        // The queue: the query's AssigneeId 1 and the other fields 0 match all; a circular with no StatusId is approved.
        s.on("/api/communication/CircularQueueSearchv2", r -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject circular : s.find("circulars", r, "OrgGroupBatchId", "CircularTypeId", "Title", "FromDate", "ToDate")) {
                String status = text(circular, "StatusId").isEmpty() ? "550" : text(circular, "StatusId");
                if ((r.has("StatusId") && !status.equals(r.get("StatusId")))
                        || (r.has("AssigneeId") && !r.get("AssigneeId").equals("1") && !text(circular, "AssigneeId").equals(r.get("AssigneeId"))))
                    continue;
                JsonObject row = circularRow(s, circular);
                row.addProperty("Status", status.equals("549") ? "Pending" : status.equals("550") ? "Approved" : "Rejected");
                list.add(row);
            }
            return s.list("CircularQueueSearchList", list);
        });
        s.on("/api/communication/CircularApprovedRejected", r -> {
            JsonObject circular = s.one("circulars", "CircularId", r.get("CircularId"));
            if (circular == null)
                return SchoolServer.status(0, "Circular not found");
            circular.addProperty("StatusId", r.get("StatusId"));
            circular.addProperty("ApprovedBy", r.get("UserId"));
            return SchoolServer.status(1, r.get("StatusId").equals("550") ? "Approved successfully" : "Rejected successfully");
        });

        // What the user may do with circulars: create (task 20086) and the circular admin's execute (task 30222), from the
        // permissions of the user's kind.
        s.on("/api/communication/circularspermission", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            boolean create = false, admin = false;
            for (JsonObject row : s.find("permissions", fields("UserSourceTypeId", text(user, "UserSourceTypeId")), "UserSourceTypeId")) {
                create |= text(row, "TaskId").equals("20086") && text(row, "Create").equals("true");
                admin |= text(row, "TaskId").equals("30222") && text(row, "Execute").equals("true");
            }
            JsonObject answer = SchoolServer.status(user == null ? 0 : 1, user == null ? "User not found" : "Success");
            answer.addProperty("AllowCreate", create);
            answer.addProperty("CircularAdminExecute", admin);
            return answer;
        });
        s.on("/api/communication/employeelist", r -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject employee : s.find("employees", r, "OrgId", "DepartmentId")) {
                JsonObject row = new JsonObject();
                row.addProperty("SourceId", text(employee, "EmployeeId"));
                row.addProperty("SourceTitle", text(employee, "EmployeeName"));
                row.addProperty("SourceTypeId", "95");
                list.add(row);
            }
            return s.list("EmployeeList", list);
        });
        s.on("/api/academicdetail/ClassWorkHomeWorkQueueSearchV2", r -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject work : s.find("homework", r, "OrgGroupBatchId", "EmployeeId", "OrgId", "SubjectId", "UserId", "FromDate", "ToDate")) {
                String status = text(work, "StatusId").isEmpty() ? "550" : text(work, "StatusId");
                if (r.has("StatusId") && !status.equals(r.get("StatusId")))
                    continue;
                JsonObject row = new JsonObject();
                row.addProperty("ClassWorkId", text(work, "ClassworkId"));
                row.addProperty("ClassId", text(work, "ClassId"));
                row.addProperty("DivisionId", text(work, "DivisionId"));
                row.addProperty("SubjectId", text(work, "SubjectId"));
                row.addProperty("ClassName", text(s.one("classes", "Id", text(work, "ClassId")), "Title"));
                row.addProperty("DivisionName", text(s.one("divisions", "Id", text(work, "DivisionId")), "Title"));
                row.addProperty("OrgName", text(s.one("organizations", "Id", text(work, "OrgId")), "DisplayTitle"));
                row.addProperty("SubjectName", text(work, "SubjectName"));
                row.addProperty("TeacherName", text(work, "TeacherName"));
                row.addProperty("Classwork", text(work, "ClassWork"));
                row.addProperty("Homework", text(work, "HomeWork"));
                row.addProperty("ClassWorkDate", text(work, "Date") + "T00:00:00");
                row.addProperty("HomeWorkEndDate", text(work, "HomeWorkEndDate"));
                row.addProperty("Status", status.equals("549") ? "Pending" : status.equals("550") ? "Approve" : "Reject");
                list.add(row);
            }
            return s.list("ClassWorkHomeWorkQueueSearchList", list);
        });
        s.on("/api/academicdetail/ClassWorkHomeWorkApprovedRejected", r -> {
            JsonObject work = s.one("homework", "ClassworkId", r.get("ClassworkId"));
            if (work == null)
                return SchoolServer.status(0, "Classwork not found");
            work.addProperty("StatusId", r.get("StatusId"));
            work.addProperty("ApprovedBy", r.get("UserId"));
            return SchoolServer.status(1, r.get("StatusId").equals("550") ? "Approved successfully" : "Rejected successfully");
        });
        // ---- the lesson plans of the student's division: its subjects, then a subject's plans ----
        s.on("/api/student/lessonplansubject", r -> {
            JsonObject student = s.one("students", "SUId", text(s.one("users", "UserId", r.get("UserId")), "UserSourceId"));
            String division = classDivision(s, text(student, "ClassId"), text(student, "DivisionId"));
            java.util.List<JsonObject> subjects = new java.util.ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject plan : s.rows("lessonplans"))
                if (text(plan, "ClassDivision").equals(division) && seen.add(text(plan, "SubjectId")))
                    subjects.add(pair("SubjectId", text(plan, "SubjectId"), "SubjectName", text(plan, "SubjectName")));
            JsonObject answer = s.list("LessonPlanSubjectList", subjects);
            answer.addProperty("StatusCode", student == null ? 0 : 1);
            answer.addProperty("Message", student == null ? "Student not found" : "Success");
            return answer;
        });
        s.on("/api/student/lessonplan", r -> {
            JsonObject division = s.one("divisions", "Id", r.get("DivisionId"));
            java.util.List<JsonObject> plans = new java.util.ArrayList<>();
            for (JsonObject plan : s.find("lessonplans", r, "SubjectId"))
                if (division != null && text(plan, "ClassDivision").equals(classDivision(s, text(division, "ClassId"), text(division, "Id")))) {
                    JsonObject row = pair("TopicName", text(plan, "TopicName"), "Objective", text(plan, "Objective"));
                    for (String column : new String[]{"AssessmentQuestion", "StartDate", "EndDate"})
                        row.addProperty(column, text(plan, column));
                    row.addProperty("Status", text(plan, "IsCompleted").equals("true") ? "Completed" : "Pending");
                    plans.add(row);
                }
            JsonObject answer = s.list("LessonPlanList", plans);
            answer.addProperty("StatusCode", division == null ? 0 : 1);
            answer.addProperty("Message", division == null ? "Division not found" : "Success");
            return answer;
        });
        s.on("/api/academicdetail/employeeclassworkattachmentlistv3", r -> StudentEndpoints.located(s, s.find("homeworkattachments", r, "ClassworkId")));
        // Who has opened a classwork (the rows the students' ClassworkViewAdd leaves).
        s.on("/api/academicdetail/ClassworkViewGet", r -> {
            java.util.List<JsonObject> views = new java.util.ArrayList<>();
            for (JsonObject view : s.find("classworkviews", r, "ClassworkId")) {
                JsonObject user = s.one("users", "UserId", text(view, "ViewByUserId"));
                JsonObject row = new JsonObject();
                row.addProperty("Name", text(user, "DisplayTitle"));
                row.addProperty("Code", text(user, "UserIdNo"));
                row.addProperty("ViewByDateTime", text(view, "ViewByDateTime"));
                views.add(row);
            }
            return s.list("ClassworkViewList", views);
        });
    }

    /** The days of a leave type the employee has left: the allowed days less those of leaves not rejected. */
    static String available(SchoolServer s, String employeeId, String leaveTypeId) {
        double left = 0;
        for (JsonObject row : s.find("leavebalances", fields("EmployeeId", employeeId, "LeaveTypeId", leaveTypeId), "EmployeeId", "LeaveTypeId"))
            left += Double.parseDouble(text(row, "Allowed"));
        for (JsonObject leave : s.find("leaves", fields("UserSourceId", employeeId, "LeaveTypeId", leaveTypeId), "UserSourceId", "LeaveTypeId"))
            if (!text(leave, "LeaveStatusId").equals("551"))
                left -= Double.parseDouble(text(leave, "NoOfDays").isEmpty() ? "0" : text(leave, "NoOfDays"));
        return left == Math.rint(left) ? String.valueOf((long) left) : String.valueOf(left);
    }

    /** A circular as the employee's lists show it. */
    static JsonObject circularRow(SchoolServer s, JsonObject circular) {
        JsonObject row = new JsonObject();
        for (String column : new String[]{"CircularId", "CircularTypeId", "Title", "Remark", "StartDate", "CreatedUserName", "HighlightColor"})
            row.addProperty(column, text(circular, column));
        row.addProperty("CircularTypeTitle", text(circular, "CircularType"));
        row.addProperty("Assignee", text(s.one("assignees", "AssigneeId", text(circular, "AssigneeId")), "Title"));
        row.addProperty("AttachmentCount", String.valueOf(s.find("circularattachments", fields("CircularId", text(circular, "CircularId")), "CircularId").size()));
        return row;
    }

    /** Whether the organisation's setting of the key (a configuration row) is on. */
    static boolean setting(SchoolServer s, String orgId, String key) {
        for (JsonObject item : s.find("configuration", fields("OrgId", orgId), "OrgId"))
            if (text(item, "ItemKey").equals(key) && text(item, "ItemValue").equals("true"))
                return true;
        return false;
    }

    static String classDivision(SchoolServer s, String classId, String divisionId) {
        return text(s.one("classes", "Id", classId), "Title") + "-" + text(s.one("divisions", "Id", divisionId), "Title");
    }

    /** The register row of a student for the request's lecture (AttendanceDate, SubjectId, PeriodNo), or null. */
    static JsonObject lecture(SchoolServer s, SchoolServer.Req r, String academicId) {
        for (JsonObject row : s.rows("subjectattendance"))
            if (text(row, "AcademicId").equals(academicId) && text(row, "Date").equals(r.get("AttendanceDate"))
                    && text(row, "SubjectId").equals(r.get("SubjectId")) && text(row, "PeriodNo").equals(r.get("PeriodNo")))
                return row;
        return null;
    }

    static JsonObject pair(String name, String value, String otherName, String otherValue) {
        JsonObject row = new JsonObject();
        row.addProperty(name, value);
        row.addProperty(otherName, otherValue);
        return row;
    }

    /**
     * Keeps an uploaded file (the multipart's UploadedFile and FileName, or the FileName of a call that sends the name only)
     * as a row of the table under the owner's id and UniqueText; its name goes in the column the module's list reads, and
     * its bytes, when sent, are served under its FilePath.
     */
    static JsonObject upload(SchoolServer s, SchoolServer.Req parts, String table, String ownerColumn, String nameColumn, String folder) {
        String name = parts.get("FileName").isEmpty() ? parts.get("UploadedFile") : parts.get("FileName");
        if (name.isEmpty() || parts.get("UniqueText").isEmpty())
            return answer("0", "No file received");
        JsonObject file = copy(parts, ownerColumn, "UniqueText", "OrgId", "UserId");
        file.addProperty(ownerColumn, parts.has(ownerColumn) ? parts.get(ownerColumn) : "0");
        file.addProperty(nameColumn, name);
        file.addProperty("FilePath", "/files/" + folder + "/" + parts.get("UniqueText") + "/" + name);
        file.addProperty("FileSize", "");
        s.rows(table).add(file);
        s.keep(text(file, "FilePath"), parts);
        return answer("1", "Attachment uploaded successfully");
    }

    /**
     * Gives the owner just saved a copy of each file kept under the UniqueText (owner id 0), so that a form saved for
     * several owners (divisions, people) gives each its files; answers how many files the owner has.
     */
    static String attach(SchoolServer s, String table, String ownerColumn, String uniqueText, String ownerId) {
        for (JsonObject file : new java.util.ArrayList<>(s.rows(table)))
            if (text(file, ownerColumn).equals("0") && !uniqueText.isEmpty() && text(file, "UniqueText").equals(uniqueText)) {
                JsonObject copy = file.deepCopy();
                copy.addProperty(ownerColumn, ownerId);
                s.rows(table).add(copy);
            }
        return String.valueOf(s.find(table, fields(ownerColumn, ownerId), ownerColumn).size());
    }

    /** A yyyy-MM-dd date as the app shows it, dd/MM/yyyy. */
    static String shown(String date) {
        String[] parts = date.split("-");
        return parts.length == 3 ? parts[2] + "/" + parts[1] + "/" + parts[0] : date;
    }
}
