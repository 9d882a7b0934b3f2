// Stands in for the school's server: the endpoints of the employee jobs (attendance taking, homework and assignments, circulars, lesson plans, behaviour, gallery, tasks, leave, pay slip), answered from and written to the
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
        // ---- class attendance (J58) ----
        s.on("/api/attendance/attendancetypelist", r -> s.array(s.find("attendancetypes", r, "OrgId")));
        s.on("/api/attendance/AttendanceList", r -> s.array(s.rows("presenttags")));
        s.on("/api/attendance/AbsentReasonList", r -> s.array(s.find("absentreasons", r, "OrgGroupId")));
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
    }
}
