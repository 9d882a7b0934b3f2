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
            }));
        });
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
