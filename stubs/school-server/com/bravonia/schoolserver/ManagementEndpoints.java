// Stands in for the school's server: the endpoints of the management jobs (EIS and MIS dashboards, summaries, searches), answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.bravonia.schoolserver.SchoolServer.text;

class ManagementEndpoints {

    static void register(SchoolServer s) {
        // ---- org groups: the mapped hosts of other org groups and the batches common to the org group ----
        s.on("/api/setup/OrgGroupMappingGet", r -> s.list("OrgGroupMappingGetList", s.find("orggroupmappings", r, "OrgGroupId")));
        s.on("/api/student/getCommonOrgGroupBatchList", r -> s.list("CommonOrgGroupBatchList", s.find("commonorgbatches", r, "OrgGroupId")));

        // ---- fees: receipts of a date range counted per org group ----
        s.on("/api/fee/feestatusorg", r -> {
            if (!r.get("Type").equals("ReceiptOrganization"))
                return SchoolServer.status(0, "No data found");
            List<JsonObject> receipts = new ArrayList<>();
            for (JsonObject receipt : s.find("feereceipts", r, "CommonOrgGroupBatchId", "OrgGroupId", "OrgId", "FromDate", "ToDate"))
                receipts.add(receipt);
            return s.list("FeeConsolidateList", groups(receipts, row -> text(row, "OrgGroupId"), (id, rows) -> {
                JsonObject total = new JsonObject();
                long count = 0, amount = 0, cancelled = 0;
                for (JsonObject row : rows)
                    if (text(row, "IsCancelled").equals("true"))
                        cancelled += Endpoints.number(text(row, "Amount"));
                    else {
                        count++;
                        amount += Endpoints.number(text(row, "Amount"));
                    }
                total.addProperty("OrgGroupId", id);
                total.addProperty("OrgGroupName", text(s.one("orggroups", "OrgGroupId", id), "OrgGroupName"));
                total.addProperty("ReceiptCount", String.valueOf(count));
                total.addProperty("ReceiptAmount", amount);
                total.addProperty("CancelAmount", cancelled);
                return total;
            }));
        });

        // ---- summaries: employees counted by org group (TypeId 1), organisation (11) or department ----
        s.on("/api/employee/EmployeeSummary", r -> {
            List<JsonObject> employees = new ArrayList<>();
            for (JsonObject employee : s.rows("employees")) {
                JsonObject org = s.one("organizations", "Id", text(employee, "OrgId"));
                if (!r.has("OrgGroupId") || text(org, "OrgGroupId").equals(r.get("OrgGroupId")))
                    employees.add(employee);
            }
            String typeId = r.get("TypeId");
            Function<JsonObject, String> key = typeId.equals("1") ? row -> text(s.one("organizations", "Id", text(row, "OrgId")), "OrgGroupId")
                    : typeId.equals("11") ? row -> text(row, "OrgId") : row -> text(row, "EmployeeDepartment");
            return s.list("EmployeeSummaryList", groups(employees, key, (id, rows) -> {
                JsonObject org = typeId.equals("11") ? s.one("organizations", "Id", id) : s.one("organizations", "Id", text(rows.get(0), "OrgId"));
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                total.addProperty("OrgGroupName", text(s.one("orggroups", "OrgGroupId", text(org, "OrgGroupId")), "OrgGroupName"));
                total.addProperty("OrgName", text(org, "DisplayTitle"));
                total.addProperty("OrganizationDepartment", id);
                return employeeCounts(total, rows);
            }));
        });

        // ---- MIS summary: employees counted by org sub group of the org group (TypeId 1) or by organisation of a sub group (2) ----
        s.on("/api/employee/misemployeesummaryget", r -> {
            boolean bySubGroup = r.get("TypeId").equals("1");
            List<JsonObject> employees = new ArrayList<>();
            for (JsonObject employee : s.rows("employees")) {
                JsonObject subGroup = subGroupOf(s, text(employee, "OrgId"));
                if (subGroup != null && (bySubGroup ? !r.has("OrgGroupId") || text(subGroup, "OrgGroupId").equals(r.get("OrgGroupId"))
                        : text(subGroup, "OrgSubGroupId").equals(r.get("OrgSubGroupId"))))
                    employees.add(employee);
            }
            return s.list("EmployeeSummaryList", groups(employees, row -> bySubGroup ? text(subGroupOf(s, text(row, "OrgId")), "OrgSubGroupId") : text(row, "OrgId"), (id, rows) -> {
                JsonObject subGroup = subGroupOf(s, text(rows.get(0), "OrgId"));
                JsonObject total = new JsonObject();
                total.addProperty("OrgSubGroupId", text(subGroup, "OrgSubGroupId"));
                total.addProperty("OrgSubGroupName", text(subGroup, "OrgSubGroupName"));
                total.addProperty("OrgId", bySubGroup ? "0" : id);
                total.addProperty("OrgName", bySubGroup ? "" : text(s.one("organizations", "Id", id), "DisplayTitle"));
                return employeeCounts(total, rows);
            }));
        });

        // ---- assessment: the students of each class (TypeId 1) or division (2) counted by the range of their exam type's percentage ----
        s.on("/api/genralassessment/getexamtype", r -> s.list("ExamTypeList", s.find("examtypes", r, "OrgGroupId")));
        s.on("/api/genralassessment/AssessmentGetv2", r -> {
            List<JsonObject> students = new ArrayList<>();
            Map<String, Double> percentages = new LinkedHashMap<>();
            for (JsonObject result : s.rows("results")) {
                JsonObject student = s.one("students", "SUId", text(result, "UserSourceId"));
                if (!text(result, "ExamTypeId").equals(r.get("ExamId")) || student == null
                        || !text(s.one("batches", "Id", text(result, "BatchId")), "OrgGroupBatchId").equals(r.get("CommonOrgGroupBatchId"))
                        || r.has("OrgId") && !text(student, "OrgId").equals(r.get("OrgId")))
                    continue;
                students.add(student);
                percentages.put(text(student, "SUId"), percentage(s, result));
            }
            // the students of a class (TypeId 11), or of a division and subject (41), in the range (1 to 5) of the tapped count
            if (r.get("TypeId").equals("11") || r.get("TypeId").equals("41")) {
                List<JsonObject> listed = new ArrayList<>();
                for (JsonObject student : students) {
                    double percentage = percentages.get(text(student, "SUId"));
                    int range = percentage > 90 ? 1 : percentage > 75 ? 2 : percentage > 60 ? 3 : percentage > 45 ? 4 : 5;
                    if ((!r.has("ClassId") || text(student, "ClassId").equals(r.get("ClassId"))) && (!r.has("DivisionId") || text(student, "DivisionId").equals(r.get("DivisionId")))
                            && String.valueOf(range).equals(r.get("RangeId"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("StudentName", text(student, "FirstName"));
                        row.addProperty("StudentCode", text(student, "Code"));
                        row.addProperty("ParentContactNo", text(student, "ParentContactNo"));
                        listed.add(row);
                    }
                }
                return s.list("AssessmentList", listed);
            }
            boolean byClass = r.get("TypeId").equals("1");
            JsonObject answer = s.list("AssessmentList", groups(students, row -> text(row, byClass ? "ClassId" : "DivisionId"), (id, rows) -> {
                int[] ranges = new int[5];
                for (JsonObject row : rows) {
                    double percentage = percentages.get(text(row, "SUId"));
                    ranges[percentage > 90 ? 0 : percentage > 75 ? 1 : percentage > 60 ? 2 : percentage > 45 ? 3 : 4]++;
                }
                String className = text(s.one("classes", "Id", text(rows.get(0), "ClassId")), "Title");
                JsonObject total = new JsonObject();
                total.addProperty("ClassId", text(rows.get(0), "ClassId"));
                total.addProperty("ClassName", className);
                total.addProperty("DivisionId", byClass ? "0" : id);
                total.addProperty("ClassDivisionName", byClass ? className : className + " " + text(s.one("divisions", "Id", id), "Title"));
                String[] keys = {"R91_100", "R81_90", "R71_80", "R61_70", "Below_40"};
                for (int i = 0; i < keys.length; i++)
                    total.addProperty(keys[i], String.valueOf(r.get("IsCount").equals("false") ? Math.round(ranges[i] * 100.0 / rows.size()) : ranges[i]));
                return total;
            }));
            answer.add("TeacherWiseSubjectList1", new com.google.gson.JsonArray());
            return answer;
        });

        // ---- EIS result tab: the top students (NoOfTopStudent) of each organisation of the org group by their percentage in the exam type ----
        s.on("/api/genralassessment/getbrightstudent", r -> {
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject result : s.rows("results")) {
                JsonObject student = s.one("students", "SUId", text(result, "UserSourceId"));
                JsonObject org = s.one("organizations", "Id", text(student, "OrgId"));
                if (student == null || !text(result, "ExamTypeId").equals(r.get("ExamTypeId")) || !text(org, "OrgGroupId").equals(r.get("OrgGroupId"))
                        || !text(s.one("batches", "Id", text(result, "BatchId")), "OrgGroupBatchId").equals(r.get("CommonOrgGroupBatchId")))
                    continue;
                JsonObject row = new JsonObject();
                row.addProperty("OrgCode", text(org, "DisplayTitle"));
                row.addProperty("SourceId", text(student, "SUId"));
                row.addProperty("Code", text(student, "Code"));
                row.addProperty("Name", text(student, "FirstName"));
                row.addProperty("Class", text(s.one("classes", "Id", text(student, "ClassId")), "Title") + " " + text(s.one("divisions", "Id", text(student, "DivisionId")), "Title"));
                row.addProperty("Percentage", String.valueOf(Math.round(percentage(s, result) * 100) / 100.0));
                ranked.add(row);
            }
            ranked.sort(java.util.Comparator.comparingDouble(row -> -Double.parseDouble(text(row, "Percentage"))));
            Map<String, Integer> ranks = new LinkedHashMap<>();
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject row : ranked) {
                int rank = ranks.merge(text(row, "OrgCode"), 1, Integer::sum);
                if (rank <= Integer.parseInt(r.get("NoOfTopStudent"))) {
                    row.addProperty("Rn", String.valueOf(rank));
                    top.add(row);
                }
            }
            return s.list("BrightStudentListList", top);
        });

        // ---- EIS result tab: the results of an exam type in the batch, passed and failed counted per org group ----
        s.on("/api/genralassessment/getstudentresult", r -> {
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject result : s.rows("results"))
                if (text(result, "ExamTypeId").equals(r.get("ExamTypeId"))
                        && text(s.one("batches", "Id", text(result, "BatchId")), "OrgGroupBatchId").equals(r.get("CommonOrgGroupBatchId")))
                    results.add(result);
            Function<JsonObject, JsonObject> orgOf = row -> s.one("organizations", "Id", text(s.one("students", "SUId", text(row, "UserSourceId")), "OrgId"));
            return s.list("StudentResultList", groups(results, row -> text(orgOf.apply(row), "OrgGroupId"), (id, rows) -> {
                long passed = rows.stream().filter(row -> text(row, "ResultStatus").equalsIgnoreCase("Pass")).count();
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", id);
                total.addProperty("OrgGroupName", text(s.one("orggroups", "OrgGroupId", id), "OrgGroupName"));
                total.addProperty("PassStudentCount", passed);
                total.addProperty("FailStudentCount", rows.size() - passed);
                total.addProperty("PassStudentPercentage", String.valueOf(Math.round(passed * 100.0 / rows.size())));
                return total;
            }));
        });

        // ---- EIS task tab: each teacher's subject of a division on the date, counted per org group (TypeId 2) or listed by kind
        // (21 class work set, 22 class work not set, 23 class work not applicable, 24 home work set, 25 home work not set, 26 not applicable):
        // work is set when a classwork row of the division and subject spans the date; it does not apply when the subject has no lecture in
        // the division's timetable ----
        s.on("/api/student/studenttasksummaryv2", r -> {
            if (r.get("Type").equals("Attendance"))
                return taskAttendance(s, r);
            if (!r.get("Type").equals("CW/HW"))
                return SchoolServer.status(0, "No data found");
            Map<JsonObject, String[]> kinds = new LinkedHashMap<>();
            for (JsonObject slot : s.rows("teachersubjects")) {
                JsonObject org = s.one("organizations", "Id", text(slot, "OrgId"));
                if (r.has("OrgGroupId") && !text(org, "OrgGroupId").equals(r.get("OrgGroupId")))
                    continue;
                String subject = text(s.one("subjects", "Id", text(slot, "SubjectId")), "Title");
                boolean applies = false, classWork = false, homeWork = false;
                for (JsonObject lecture : s.rows("timetable"))
                    applies |= text(lecture, "DivisionId").equals(text(slot, "DivisionId")) && text(lecture, "Subject").equals(subject);
                for (JsonObject work : s.rows("homework"))
                    if (text(work, "DivisionId").equals(text(slot, "DivisionId")) && text(work, "SubjectName").equals(subject)
                            && text(work, "Date").compareTo(r.get("Date")) <= 0 && isoDate(text(work, "WorkEndDate")).compareTo(r.get("Date")) >= 0) {
                        classWork |= !text(work, "ClassWork").isEmpty();
                        homeWork |= !text(work, "HomeWork").isEmpty();
                    }
                kinds.put(slot, new String[]{!applies ? "23" : classWork ? "21" : "22", !applies ? "26" : homeWork ? "24" : "25", text(org, "OrgGroupId")});
            }
            if (r.get("TypeId").equals("2"))
                return s.list("StudentTaskListV2", groups(new ArrayList<>(kinds.keySet()), slot -> kinds.get(slot)[2], (id, slots) -> {
                    JsonObject total = new JsonObject();
                    total.addProperty("OrgGroupId", id);
                    total.addProperty("OrgGroup", text(s.one("orggroups", "OrgGroupId", id), "OrgGroupName"));
                    String[] keys = {"ClassWorkAssigned", "ClassWorkNotAssigned", "ClassWorkNotApplicable", "HomeWorkAssigned", "HomeWorkNotAssigned", "HomeWorkNotApplicable"};
                    for (int i = 0; i < keys.length; i++) {
                        String kind = String.valueOf(21 + i);
                        total.addProperty(keys[i], String.valueOf(slots.stream().filter(slot -> kinds.get(slot)[0].equals(kind) || kinds.get(slot)[1].equals(kind)).count()));
                    }
                    return total;
                }));
            List<JsonObject> listed = new ArrayList<>();
            for (Map.Entry<JsonObject, String[]> slot : kinds.entrySet())
                if (slot.getValue()[0].equals(r.get("TypeId")) || slot.getValue()[1].equals(r.get("TypeId"))) {
                    JsonObject row = slot.getKey().deepCopy();
                    JsonObject employee = s.one("employees", "EmployeeId", text(row, "EmployeeId"));
                    row.addProperty("EmployeeName", text(employee, "EmployeeName"));
                    row.addProperty("EmployeeCode", text(employee, "EmployeeCode"));
                    row.addProperty("EmployeeContact", text(employee, "PresentContactNo"));
                    row.addProperty("SubjectName", text(s.one("subjects", "Id", text(row, "SubjectId")), "Title"));
                    row.addProperty("ClassDivision", text(s.one("classes", "Id", text(row, "ClassId")), "Title") + " " + text(s.one("divisions", "Id", text(row, "DivisionId")), "Title"));
                    row.addProperty("OrgGroupId", slot.getValue()[2]);
                    listed.add(row);
                }
            return s.list("StudentTaskListV2", listed);
        });

        // ---- EIS staff tab: each employee's attendance of the day (TypeId 5 lists them), counted per org group (1), organisation (2) or
        // department (3, 4) ----
        s.on("/api/employee/staffattendacedashboard", r -> {
            List<JsonObject> staff = staffOf(s, r);
            for (JsonObject row : staff)
                row.addProperty("AttendanceStatus", staffStatus(s, text(row, "EmployeeId"), r.get("UptoDate")));
            String typeId = r.get("TypeId");
            if (typeId.equals("5"))
                return s.list("TakeStaffAttendaceDashboardDetailsOut", staff);
            return s.list("TakeStaffAttendaceDashboardDetailsOut", groups(staff, row -> text(row, typeId.equals("1") ? "OrgGroupId" : typeId.equals("2") ? "OrgId" : "DepartmentId"), (id, rows) -> {
                JsonObject total = rows.get(0).deepCopy();
                total.addProperty("Total", String.valueOf(rows.size()));
                String[] keys = {"Present", "Absent", "Leave", "AttnNotTaken"};
                for (String key : keys)
                    total.addProperty(key, String.valueOf(rows.stream().filter(row -> text(row, "AttendanceStatus").equals(key.equals("AttnNotTaken") ? "Pending" : key)).count()));
                return total;
            }));
        });
        // ---- the same over FromDate..ToDate: employees absent more than 10 days, 3 or more days, on leave 3 or more days, and present on every
        // day of attendance, per org group (TypeId 1) or department (3) ----
        s.on("/api/employee/staffattendacedashboardNew", r -> {
            Map<String, int[]> days = new LinkedHashMap<>();
            List<JsonObject> staff = staffOf(s, r);
            for (JsonObject row : staff) {
                int[] count = new int[3];
                for (java.time.LocalDate day = java.time.LocalDate.parse(r.get("FromDate")); !day.isAfter(java.time.LocalDate.parse(r.get("ToDate"))); day = day.plusDays(1)) {
                    int kind = List.of("Present", "Absent", "Leave").indexOf(staffStatus(s, text(row, "EmployeeId"), day.toString()));
                    if (kind >= 0)
                        count[kind]++;
                }
                days.put(text(row, "EmployeeId"), count);
            }
            return s.list("TakeStaffAttendaceDashboardDetailsOut", groups(staff, row -> text(row, r.get("TypeId").equals("1") ? "OrgGroupId" : "DepartmentId"), (id, rows) -> {
                JsonObject total = rows.get(0).deepCopy();
                int absentTen = 0, absentThree = 0, leaveThree = 0, present = 0;
                for (JsonObject row : rows) {
                    int[] count = days.get(text(row, "EmployeeId"));
                    absentTen += count[1] > 10 ? 1 : 0;
                    absentThree += count[1] >= 3 ? 1 : 0;
                    leaveThree += count[2] >= 3 ? 1 : 0;
                    present += count[0] > 0 && count[1] + count[2] == 0 ? 1 : 0;
                }
                total.addProperty("AB10", String.valueOf(absentTen));
                total.addProperty("AB3Days", String.valueOf(absentThree));
                total.addProperty("Leave3Day", String.valueOf(leaveThree));
                total.addProperty("HundredPerAttn", String.valueOf(present));
                return total;
            }));
        });

        // ---- EIS student tab: each student's attendance of the day in the batch, counted per org group (TypeId 1), per class (11-13 of the
        // org group, 21-23 of the organisation) or per division of a class (31-33), of all (x1), the present (x2) or the absent (x3) ----
        s.on("/api/attendance/studentattendacedashboard", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : s.rows("students")) {
                JsonObject org = s.one("organizations", "Id", text(student, "OrgId"));
                if (r.has("OrgGroupId") && !text(org, "OrgGroupId").equals(r.get("OrgGroupId")) || r.has("OrgId") && !text(org, "Id").equals(r.get("OrgId"))
                        || r.has("ClassId") && !text(student, "ClassId").equals(r.get("ClassId")) || r.has("DivisionId") && !text(student, "DivisionId").equals(r.get("DivisionId"))
                        || List.of("male", "female").contains(r.get("GenderType").toLowerCase()) && !text(student, "Gender").equalsIgnoreCase(r.get("GenderType")))
                    continue;
                JsonObject row = student.deepCopy();
                row.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                row.addProperty("OrgGroupTitle", text(s.one("orggroups", "OrgGroupId", text(org, "OrgGroupId")), "OrgGroupName"));
                row.addProperty("OrgTitle", text(org, "DisplayTitle"));
                row.addProperty("Presence", presence(s, student, r.get("UptoDate"), r.get("CommonOrgGroupBatchId")));
                students.add(row);
            }
            String typeId = r.get("TypeId");
            if (typeId.equals("1"))
                return s.list("TakeStudentAttendaceDashboardOrgGroupWise", groups(students, row -> text(row, "OrgGroupId"), (id, rows) -> {
                    JsonObject total = new JsonObject();
                    for (String key : new String[]{"OrgGroupId", "OrgGroupTitle", "OrgId", "OrgTitle"})
                        total.addProperty(key, text(rows.get(0), key));
                    total.addProperty("Total", String.valueOf(rows.size()));
                    total.addProperty("PresentStudent", String.valueOf(rows.stream().filter(row -> text(row, "Presence").equals("P")).count()));
                    total.addProperty("AbsentStudent", String.valueOf(rows.stream().filter(row -> text(row, "Presence").equals("A")).count()));
                    java.util.Set<String> taken = new java.util.HashSet<>(), all = new java.util.HashSet<>();
                    for (JsonObject row : rows) {
                        all.add(text(row, "DivisionId"));
                        if (!text(row, "Presence").isEmpty())
                            taken.add(text(row, "DivisionId"));
                    }
                    total.addProperty("AttnNotTakenClass", String.valueOf(all.size() - taken.size()));
                    return total;
                }));
            // the divisions without attendance taken, with their class teacher
            List<JsonObject> notTaken = groups(students, row -> text(row, "DivisionId"), (id, rows) -> {
                if (rows.stream().anyMatch(row -> !text(row, "Presence").isEmpty()))
                    return null;
                JsonObject teacher = s.one("employees", "EmployeeId", text(s.one("classteachers", "DivisionId", id), "EmployeeId"));
                JsonObject division = new JsonObject();
                division.addProperty("ClassCode", text(s.one("classes", "Id", text(rows.get(0), "ClassId")), "Title") + " " + text(s.one("divisions", "Id", id), "Title"));
                division.addProperty("ClassTeacher", text(teacher, "EmployeeName"));
                division.addProperty("ContactNo", text(teacher, "PresentContactNo"));
                division.addProperty("SourceId", text(teacher, "EmployeeId"));
                division.addProperty("StudentCount", String.valueOf(rows.size()));
                division.addProperty("OrgId", text(rows.get(0), "OrgId"));
                return division;
            });
            notTaken.removeIf(java.util.Objects::isNull);
            String presence = typeId.endsWith("2") ? "P" : typeId.endsWith("3") ? "A" : null;
            students.removeIf(row -> presence != null && !text(row, "Presence").equals(presence));
            boolean byDivision = typeId.startsWith("3");
            JsonObject answer = s.list("TakeStudentAttendaceDashboardNestedPresentDtl", groups(students, row -> text(row, byDivision ? "DivisionId" : "ClassId"), (id, rows) -> {
                JsonObject total = new JsonObject();
                for (String key : new String[]{"ClassId", "OrgId", "OrgTitle", "OrgGroupTitle"})
                    total.addProperty(key, text(rows.get(0), key));
                String className = text(s.one("classes", "Id", text(rows.get(0), "ClassId")), "Title");
                total.addProperty("ClassCode", byDivision ? className + " " + text(s.one("divisions", "Id", id), "Title") : className);
                long male = rows.stream().filter(row -> text(row, "Gender").equalsIgnoreCase("Male")).count();
                total.addProperty("TotalStudent", String.valueOf(rows.size()));
                total.addProperty("Male", String.valueOf(male));
                total.addProperty("Female", String.valueOf(rows.size() - male));
                return total;
            }));
            answer.add("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut", s.array(notTaken));
            return answer;
        });

        // ---- EIS student attendance of a date range: per org group (TypeId 1) or organisation (2) the students under 70 %, at 100 %,
        // with a leave request or absent more than 3 days; the students of one such count of an org group (14 to 17) or
        // organisation (24 to 27) ----
        s.on("/api/attendance/studentattendacedashboardNew", r -> {
            String typeId = r.get("TypeId"), from = isoDate(r.get("FromDate")), to = isoDate(r.get("ToDate"));
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : s.rows("students")) {
                JsonObject org = s.one("organizations", "Id", text(student, "OrgId"));
                if (r.has("OrgGroupId") && !text(org, "OrgGroupId").equals(r.get("OrgGroupId")) || r.has("OrgId") && !text(org, "Id").equals(r.get("OrgId")))
                    continue;
                JsonObject user = s.one("users", "UserSourceId", text(student, "SUId"));
                int marked = 0, present = 0, leaves = 0;
                for (JsonObject mark : s.rows("studentattendance"))
                    if (text(mark, "AcademicId").equals(text(user, "AcademicId")) && text(mark, "Date").compareTo(from) >= 0 && text(mark, "Date").compareTo(to) <= 0
                            && text(s.one("batches", "Id", text(mark, "BatchId")), "OrgGroupBatchId").equals(r.get("CommonOrgGroupBatchId"))) {
                        marked++;
                        present += text(mark, "Presence").equals("P") ? 1 : 0;
                    }
                for (JsonObject leave : s.rows("leaves"))
                    leaves += text(leave, "UserSourceId").equals(text(student, "SUId")) && text(leave, "FromDate").compareTo(to) <= 0 && text(leave, "ToDate").compareTo(from) >= 0 ? 1 : 0;
                JsonObject row = new JsonObject();
                row.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                row.addProperty("OrgGroupTitle", text(s.one("orggroups", "OrgGroupId", text(org, "OrgGroupId")), "OrgGroupName"));
                row.addProperty("OrgId", text(org, "Id"));
                row.addProperty("OrgTitle", text(org, "DisplayTitle"));
                row.addProperty("LessThen70", marked > 0 && present * 100 < marked * 70);
                row.addProperty("HundredPer", marked > 0 && present == marked);
                row.addProperty("LeaveRequest", leaves > 0);
                row.addProperty("AbsentCount", marked - present > 3);
                row.addProperty("Percentage", marked == 0 ? "" : Math.round(present * 100.0 / marked) + "%");
                row.add("Student", student);
                students.add(row);
            }
            if (typeId.equals("1") || typeId.equals("2"))
                return s.list("TakeStudentAttendaceDashboardOrgGroupWiseV2", groups(students, row -> text(row, typeId.equals("1") ? "OrgGroupId" : "OrgId"), (id, rows) -> {
                    JsonObject total = new JsonObject();
                    for (String key : new String[]{"OrgGroupId", "OrgGroupTitle", "OrgId", "OrgTitle"})
                        total.addProperty(key, text(rows.get(0), key));
                    for (String count : new String[]{"LessThen70", "HundredPer", "LeaveRequest", "AbsentCount"})
                        total.addProperty(count, String.valueOf(rows.stream().filter(row -> row.get(count).getAsBoolean()).count()));
                    return total;
                }));
            String count = new String[]{"LessThen70", "HundredPer", "LeaveRequest", "AbsentCount"}[(int) Endpoints.number(typeId) % 10 - 4];
            List<JsonObject> listed = new ArrayList<>(), sources = new ArrayList<>();
            for (JsonObject row : students)
                if (row.get(count).getAsBoolean()) {
                    JsonObject student = row.getAsJsonObject("Student");
                    JsonObject shown = new JsonObject();
                    shown.addProperty("DivisionCode", SummaryEndpoints.classDivision(s, student));
                    shown.addProperty("StudentId", text(student, "Code"));
                    shown.addProperty("StudentName", text(student, "FirstName"));
                    shown.addProperty("ContactNo", text(student, "ParentContactNo"));
                    shown.addProperty("Title", text(row, "Percentage"));
                    listed.add(shown);
                    JsonObject source = new JsonObject();
                    source.addProperty("SourceId", text(student, "SUId"));
                    sources.add(source);
                }
            JsonObject answer = s.list("TakeStudentAttendaceDashboardNestedLessThanDtlOutV2", listed);
            answer.add("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOutV2", s.array(sources));
            return answer;
        });

        // ---- EIS admissions of the org group batch: admissions (TypeId 1) or inquiries (2) counted per org group or organisation; inquiries
        // counted per org group and status, per organisation and status, per status of an organisation, per class of a status, or listed (the summary's "not done" of a stage are those
        // still at the stage before, whose status the request names) ----
        s.on("/api/student/admissioncountandinquiryv2", r -> {
            String type = r.get("Type").replaceFirst("^NotDone", "");
            boolean admissions = List.of("OrgGroup", "Organization").contains(type) && r.get("TypeId").equals("1");
            JsonObject status = s.one("inquirystatuses", "InquiryStatusId", r.get("InquiryStatusId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : s.find(admissions ? "admissions" : "admissioninquiries", r, "CommonOrgGroupBatchId", "OrgId", "ClassId")) {
                JsonObject org = s.one("organizations", "Id", text(row, "OrgId"));
                if (r.has("OrgGroupId") && !text(org, "OrgGroupId").equals(r.get("OrgGroupId")) || r.has("InquiryStatusId") && !text(row, "Status").equals(text(status, "Title")))
                    continue;
                JsonObject copy = row.deepCopy();
                JsonObject rowStatus = s.one("inquirystatuses", "Title", text(row, "Status"));
                copy.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                copy.addProperty("OrgGroup", text(s.one("orggroups", "OrgGroupId", text(org, "OrgGroupId")), "OrgGroupName"));
                copy.addProperty("Organization", text(org, "DisplayTitle"));
                copy.addProperty("ClassName", text(s.one("classes", "Id", text(row, "ClassId")), "Title"));
                copy.addProperty("InquiryStatusId", text(rowStatus, "InquiryStatusId"));
                copy.addProperty("InquiryMainStatusId", text(rowStatus, "InquiryMainStatusId"));
                rows.add(copy);
            }
            if (type.equals("StatusStudentList"))
                return s.list("AdmissionCountInquiryList", rows);
            Function<JsonObject, String> key = type.equals("OrgGroup") ? row -> text(row, "OrgGroupId") : type.equals("InquiryCount") ? row -> text(row, "OrgGroupId") + "|" + text(row, "Status")
                    : type.equals("StatusOrgGroupWise") ? row -> text(row, "OrgId") + "|" + text(row, "Status") : type.equals("Organization") ? row -> text(row, "OrgId")
                    : type.equals("Status") ? row -> text(row, "Status") : row -> text(row, "ClassId");
            return s.list("AdmissionCountInquiryList", groups(rows, key, (id, group) -> {
                JsonObject total = group.get(0).deepCopy();
                total.addProperty("AdmissionCount", String.valueOf(group.size()));
                total.addProperty("StatusCount", String.valueOf(group.size()));
                total.addProperty("ConfirmCount", String.valueOf(group.stream().filter(row -> text(row, "Status").equals("Confirmed")).count()));
                total.addProperty("PendingCount", String.valueOf(group.stream().filter(row -> !text(row, "Status").equals("Confirmed")).count()));
                return total;
            }));
        });

        // ---- EIS admission summary: per organisation, each inquiry status in stage order with the inquiries at it (done) and those still
        // at the stage before (not done) ----
        s.on("/api/student/AdmissionCountAndInquirySummary", r -> {
            List<JsonObject> inquiries = new ArrayList<>();
            for (JsonObject row : s.find("admissioninquiries", r, "CommonOrgGroupBatchId", "OrgId"))
                if (!r.has("OrgGroupId") || text(s.one("organizations", "Id", text(row, "OrgId")), "OrgGroupId").equals(r.get("OrgGroupId")))
                    inquiries.add(row);
            List<JsonObject> stages = new ArrayList<>(s.rows("inquirystatuses"));
            stages.sort(java.util.Comparator.comparingLong(stage -> Endpoints.number(text(stage, "InquiryMainStatusId"))));
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject org : s.rows("organizations"))
                if (inquiries.stream().anyMatch(row -> text(row, "OrgId").equals(text(org, "Id"))))
                    for (int i = 0; i < stages.size(); i++) {
                        JsonObject row = new JsonObject();
                        row.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                        row.addProperty("OrgId", text(org, "Id"));
                        row.addProperty("Organization", text(org, "DisplayTitle"));
                        row.addProperty("Status", text(stages.get(i), "Title"));
                        row.addProperty("InquiryStatusId", text(stages.get(i), "InquiryStatusId"));
                        row.addProperty("InquiryMainStatusId", text(stages.get(i), "InquiryMainStatusId"));
                        row.addProperty("StatusCount", String.valueOf(count(inquiries, org, stages.get(i))));
                        row.addProperty("NotDoneStatusCount", String.valueOf(i == 0 ? 0 : count(inquiries, org, stages.get(i - 1))));
                        answer.add(row);
                    }
            return s.list("AdmissionCountInquiryList", answer);
        });

        // ---- data search: circulars of a date range by title part, assignee (the user source type it names) and circular type ----
        s.on("/api/communication/circulartypelist", r -> s.array(s.find("circulartypes", r, "OrgGroupId")));
        s.on("/api/communication/CircularSearch", r -> {
            JsonObject type = s.one("circulartypes", "Id", r.get("CircularTypeId"));
            JsonObject assignee = s.one("assigneesourcetypes", "AssigneeId", r.get("AssigneeId"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject circular : s.find("circulars", r, "FromDate", "ToDate"))
                if (text(circular, "Title").toLowerCase().contains(r.get("CircularName").toLowerCase())
                        && (!r.has("CircularTypeId") || text(circular, "CircularType").equals(text(type, "Title")))
                        && (!r.has("AssigneeId") || text(circular, "UserSourceTypeId").contains("," + text(assignee, "UserSourceTypeId") + ","))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("CircularName", text(circular, "Title"));
                    row.addProperty("CreatedUserName", text(circular, "CreatedUserName"));
                    row.addProperty("AssigneeName", text(s.one("assignees", "AssigneeId", r.get("AssigneeId")), "Title"));
                    row.addProperty("StartDate", text(circular, "Date") + "T00:00:00");
                    row.addProperty("CreatedDateTime", text(circular, "Date") + "T10:00:00");
                    found.add(row);
                }
            return found.isEmpty() ? SchoolServer.status(-101, "No data found") : s.list("CircularSearchList", found);
        });
    }

    /** Adds to the answer row the counts of the employees: total, active, male, female, teaching and non-teaching. */
    static JsonObject employeeCounts(JsonObject total, List<JsonObject> rows) {
        int active = 0, male = 0, teaching = 0;
        for (JsonObject row : rows) {
            active += text(row, "IsActive").equals("false") ? 0 : 1;
            male += text(row, "Gender").equalsIgnoreCase("Male") ? 1 : 0;
            teaching += text(row, "EmployeeDesignation").contains("Teacher") ? 1 : 0;
        }
        total.addProperty("Total", String.valueOf(rows.size()));
        total.addProperty("Active", String.valueOf(active));
        total.addProperty("Male", String.valueOf(male));
        total.addProperty("Female", String.valueOf(rows.size() - male));
        total.addProperty("Teaching", String.valueOf(teaching));
        total.addProperty("NonTeaching", String.valueOf(rows.size() - teaching));
        return total;
    }

    /** The employees of the request's org group, organisation and department, with their org group, organisation and department. */
    static List<JsonObject> staffOf(SchoolServer s, SchoolServer.Req r) {
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject employee : s.rows("employees")) {
            JsonObject org = s.one("organizations", "Id", text(employee, "OrgId"));
            if (r.has("OrgGroupId") && !text(org, "OrgGroupId").equals(r.get("OrgGroupId")) || r.has("OrgId") && !text(org, "Id").equals(r.get("OrgId"))
                    || r.has("DepartmentId") && !text(employee, "DepartmentId").equals(r.get("DepartmentId")))
                continue;
            JsonObject row = new JsonObject();
            row.addProperty("OrgGroupId", text(org, "OrgGroupId"));
            row.addProperty("OrgGroupTitle", text(s.one("orggroups", "OrgGroupId", text(org, "OrgGroupId")), "OrgGroupName"));
            row.addProperty("OrgId", text(org, "Id"));
            row.addProperty("OrgTitle", text(org, "DisplayTitle"));
            row.addProperty("DepartmentId", text(employee, "DepartmentId"));
            row.addProperty("DepartmentCode", text(employee, "EmployeeDepartment"));
            row.addProperty("EmployeeId", text(employee, "EmployeeId"));
            row.addProperty("EmployeeCode", text(employee, "EmployeeCode"));
            row.addProperty("EmployeeName", text(employee, "EmployeeName"));
            row.addProperty("ContactNumber", text(employee, "PresentContactNo"));
            staff.add(row);
        }
        return staff;
    }

    /** An employee's attendance of a day (yyyy-MM-dd): the time sheet's status (P Present, A Absent), else Leave on an approved leave, else Pending. */
    static String staffStatus(SchoolServer s, String employeeId, String date) {
        for (JsonObject day : s.rows("timesheet"))
            if (text(day, "EmployeeId").equals(employeeId) && text(day, "Date").equals(date))
                return Map.of("P", "Present", "A", "Absent").getOrDefault(text(day, "PresentStatus"), text(day, "PresentStatus"));
        for (JsonObject leave : s.rows("leaves"))
            if (text(leave, "UserSourceId").equals(employeeId) && text(leave, "LeaveStatus").equals("Approved")
                    && text(leave, "FromDate").compareTo(date) <= 0 && text(leave, "ToDate").compareTo(date) >= 0)
                return "Leave";
        return "Pending";
    }

    /** A student's attendance mark (P, A or empty when not taken) of a day (yyyy-MM-dd) in a batch of the org group batch. */
    static String presence(SchoolServer s, JsonObject student, String date, String orgGroupBatchId) {
        String presence = "";
        JsonObject user = s.one("users", "UserSourceId", text(student, "SUId"));
        for (JsonObject mark : s.rows("studentattendance"))
            if (text(mark, "AcademicId").equals(text(user, "AcademicId")) && text(mark, "Date").equals(date)
                    && text(s.one("batches", "Id", text(mark, "BatchId")), "OrgGroupBatchId").equals(orgGroupBatchId))
                presence = text(mark, "Presence");
        return presence;
    }

    /**
     * The EIS task tab's attendance: the divisions with students of the org group, whose attendance of the date is taken or not,
     * counted per org group (TypeId 1) or listed with their class teacher, all (11), not taken (12) or taken (13).
     */
    static JsonObject taskAttendance(SchoolServer s, SchoolServer.Req r) {
        Map<JsonObject, Boolean> divisions = new LinkedHashMap<>();
        for (JsonObject division : s.rows("divisions")) {
            JsonObject org = s.one("organizations", "Id", text(s.one("classes", "Id", text(division, "ClassId")), "OrgId"));
            if (s.one("students", "DivisionId", text(division, "Id")) == null || r.has("OrgGroupId") && !text(org, "OrgGroupId").equals(r.get("OrgGroupId")))
                continue;
            boolean taken = false;
            for (JsonObject student : s.rows("students"))
                taken |= text(student, "DivisionId").equals(text(division, "Id")) && !presence(s, student, r.get("Date"), r.get("CommonOrgGroupBatchId")).isEmpty();
            JsonObject teacher = s.one("employees", "EmployeeId", text(s.one("classteachers", "DivisionId", text(division, "Id")), "EmployeeId"));
            JsonObject row = new JsonObject();
            row.addProperty("OrgGroupId", text(org, "OrgGroupId"));
            row.addProperty("OrgGroup", text(s.one("orggroups", "OrgGroupId", text(org, "OrgGroupId")), "OrgGroupName"));
            row.addProperty("ClassId", text(division, "ClassId"));
            row.addProperty("DivisionId", text(division, "Id"));
            row.addProperty("ClassDivision", text(s.one("classes", "Id", text(division, "ClassId")), "Title") + " " + text(division, "Title"));
            row.addProperty("EmployeeId", text(teacher, "EmployeeId"));
            row.addProperty("EmployeeName", text(teacher, "EmployeeName"));
            row.addProperty("EmployeeCode", text(teacher, "EmployeeCode"));
            row.addProperty("EmployeeContact", text(teacher, "PresentContactNo"));
            divisions.put(row, taken);
        }
        if (r.get("TypeId").equals("1"))
            return s.list("StudentTaskListV2", groups(new ArrayList<>(divisions.keySet()), row -> text(row, "OrgGroupId"), (id, rows) -> {
                JsonObject total = rows.get(0).deepCopy();
                long taken = rows.stream().filter(divisions::get).count();
                total.addProperty("TotalAttendance", String.valueOf(rows.size()));
                total.addProperty("ComplatedAttendance", String.valueOf(taken));
                total.addProperty("PendingAttendance", String.valueOf(rows.size() - taken));
                return total;
            }));
        List<JsonObject> listed = new ArrayList<>();
        for (Map.Entry<JsonObject, Boolean> division : divisions.entrySet())
            if (r.get("TypeId").equals("11") || r.get("TypeId").equals(division.getValue() ? "13" : "12"))
                listed.add(division.getKey());
        return s.list("StudentTaskListV2", listed);
    }

    /** The percentage of the marks obtained of a result's maximum marks (0 without marks). */
    static double percentage(SchoolServer s, JsonObject result) {
        double obtained = 0, maximum = 0;
        for (JsonObject mark : s.rows("resultmarks"))
            if (text(mark, "ResultId").equals(text(result, "ResultId"))) {
                obtained += Double.parseDouble(text(mark, "Obtain"));
                maximum += Double.parseDouble(text(mark, "Maximum"));
            }
        return maximum == 0 ? 0 : obtained * 100 / maximum;
    }

    /** How many of the inquiries of the organisation are at the status. */
    static long count(List<JsonObject> inquiries, JsonObject org, JsonObject status) {
        return inquiries.stream().filter(row -> text(row, "OrgId").equals(text(org, "Id")) && text(row, "Status").equals(text(status, "Title"))).count();
    }

    /** A dd/MM/yyyy date as yyyy-MM-dd. */
    static String isoDate(String date) {
        String[] parts = date.split("/");
        return parts.length < 3 ? date : parts[2] + "-" + parts[1] + "-" + parts[0];
    }

    /** The org sub group whose list of organisations holds the organisation, or null. */
    static JsonObject subGroupOf(SchoolServer s, String orgId) {
        for (JsonObject subGroup : s.rows("orgsubgroups"))
            if (text(subGroup, "OrgIds").contains("," + orgId + ","))
                return subGroup;
        return null;
    }

    /** One answer row for each group of rows that share a key, in the order the keys first appear. */
    static List<JsonObject> groups(List<JsonObject> rows, Function<JsonObject, String> key,
                                   java.util.function.BiFunction<String, List<JsonObject>, JsonObject> total) {
        Map<String, List<JsonObject>> grouped = new LinkedHashMap<>();
        for (JsonObject row : rows)
            grouped.computeIfAbsent(key.apply(row), k -> new ArrayList<>()).add(row);
        List<JsonObject> answer = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> group : grouped.entrySet())
            answer.add(total.apply(group.getKey(), group.getValue()));
        return answer;
    }
}
