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
                double obtained = 0, maximum = 0;
                for (JsonObject mark : s.rows("resultmarks"))
                    if (text(mark, "ResultId").equals(text(result, "ResultId"))) {
                        obtained += Double.parseDouble(text(mark, "Obtain"));
                        maximum += Double.parseDouble(text(mark, "Maximum"));
                    }
                students.add(student);
                percentages.put(text(student, "SUId"), maximum == 0 ? 0 : obtained * 100 / maximum);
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
