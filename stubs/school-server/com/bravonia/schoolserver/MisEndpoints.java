// Stands in for the school's server: the endpoints of the MIS dashboards and their drill-downs (fees, admissions, staff and student MIS, tasks), and the data search's assignments, answered from and written to the seed
// tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static com.bravonia.schoolserver.ManagementEndpoints.groups;
import static com.bravonia.schoolserver.SchoolServer.text;

class MisEndpoints {

    static final String[] PAY_TYPES = {"Cash", "Cheque", "DD", "CreditCard", "DebitCard", "Netbanking", "ByBank", "PaymentGateway"};

    static void register(SchoolServer s) {
        // ---- admissions: admissions counted per organisation, inquiries per organisation and status, of the org group batch ----
        s.on("/api/student/admissioncountandinquiry", r -> {
            boolean admissions = r.get("Type").equals("AdmissionCount");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : s.find(admissions ? "admissions" : "admissioninquiries", r, "CommonOrgGroupBatchId", "OrgId", "ClassId"))
                if (text(s.one("organizations", "Id", text(row, "OrgId")), "OrgGroupId").equals(r.get("OrgGroupId")))
                    rows.add(row);
            return s.list("AdmissionCountInquiryList", groups(rows, row -> text(row, "OrgId") + (admissions ? "" : "|" + text(row, "Status")), (key, group) -> {
                JsonObject org = s.one("organizations", "Id", text(group.get(0), "OrgId"));
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                total.addProperty("OrgId", text(org, "Id"));
                total.addProperty("Organization", text(org, "DisplayTitle"));
                total.addProperty(admissions ? "AdmissionCount" : "StatusCount", String.valueOf(group.size()));
                if (!admissions)
                    total.addProperty("Status", text(group.get(0), "Status"));
                return total;
            }));
        });

        // ---- student attendance of a day per organisation of the org group (TypeId 2): each organisation's count as the EIS
        // answer (ManagementEndpoints) gives it for the org group (TypeId 1); other types as registered before ----
        Function<SchoolServer.Req, Object> students = s.routes.get("/api/attendance/studentattendacedashboard");
        s.on("/api/attendance/studentattendacedashboard", r -> {
            if (!r.get("TypeId").equals("2"))
                return students.apply(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : s.find("organizations", r, "OrgGroupId")) {
                SchoolServer.Req one = new SchoolServer.Req(r.path);
                one.fields.putAll(r.fields);
                one.fields.put("TypeId", "1");
                one.fields.put("OrgId", text(org, "Id"));
                JsonObject answer = (JsonObject) students.apply(one);
                if (answer.has("TakeStudentAttendaceDashboardOrgGroupWise"))
                    answer.getAsJsonArray("TakeStudentAttendaceDashboardOrgGroupWise").forEach(row -> rows.add(row.getAsJsonObject()));
            }
            return s.list("TakeStudentAttendaceDashboardOrgGroupWise", rows);
        });

        // ---- subject attendance of a date range, of the batches of the org group batch, in counts and percentages: per
        // organisation (TypeId 1); of one organisation per class division and subject, its students with a mark present
        // (PresentId 1), absent (0) or any (2), in all and by gender (2); of one division and subject per such student of the
        // gender (GenderId 1 male, 2 female, 0 all) (3); of one student (AcademicId) per subject (4) ----
        s.on("/api/attendance/misstudentsubjectattendancedashboard", r -> {
            String typeId = r.get("TypeId");
            String gender = r.get("GenderId").equals("1") ? "Male" : r.get("GenderId").equals("2") ? "Female" : "";
            String pupilId = text(s.one("users", "AcademicId", r.get("AcademicId")), "UserSourceId");
            Function<JsonObject, JsonObject> student = mark -> s.one("students", "SUId", text(mark, "UserSourceId"));
            List<JsonObject> marks = new ArrayList<>();
            for (JsonObject mark : s.find("subjectattendance", r, "FromDate", "ToDate")) {
                JsonObject pupil = student.apply(mark);
                if (pupil != null && inGroup(s, text(pupil, "OrgId"), r)
                        && text(s.one("batches", "Id", text(mark, "BatchId")), "OrgGroupBatchId").equals(r.get("CommonOrgGroupBatchId"))
                        && (typeId.equals("1") || text(pupil, "OrgId").equals(r.get("OrgId")))
                        && (!typeId.equals("3") || text(pupil, "DivisionId").equals(r.get("DivisionId")) && subjectId(s, mark).equals(r.get("SubjectId"))
                            && (gender.isEmpty() || text(pupil, "Gender").equals(gender)))
                        && (!typeId.equals("4") || text(pupil, "SUId").equals(pupilId)))
                    marks.add(mark);
            }
            // Levels 2 and 3 count the marks of the presence asked for; a level 3 student with one of them shows all their marks.
            java.util.function.Predicate<JsonObject> asked = mark -> r.get("PresentId").equals("2") || r.get("PresentId").equals("1") == text(mark, "Presence").equals("P");
            if (typeId.equals("2")) {
                marks.removeIf(asked.negate());
                return s.list("StudentSubjectAttendanceList", groups(marks, mark -> text(student.apply(mark), "DivisionId") + "|" + subjectId(s, mark), (key, group) -> {
                    java.util.Set<String> all = new java.util.HashSet<>(), males = new java.util.HashSet<>();
                    for (JsonObject mark : group)
                        if (all.add(text(mark, "UserSourceId")) && text(student.apply(mark), "Gender").equals("Male"))
                            males.add(text(mark, "UserSourceId"));
                    JsonObject total = new JsonObject();
                    total.addProperty("OrgId", r.get("OrgId"));
                    total.addProperty("ClassName", SummaryEndpoints.classDivision(s, student.apply(group.get(0))));
                    total.addProperty("DivisionId", text(student.apply(group.get(0)), "DivisionId"));
                    total.addProperty("SubjectId", subjectId(s, group.get(0)));
                    total.addProperty("SubjectName", text(group.get(0), "SubjectName"));
                    total.addProperty("Total", String.valueOf(all.size()));
                    total.addProperty("MaleTotal", String.valueOf(males.size()));
                    total.addProperty("FemaleTotal", String.valueOf(all.size() - males.size()));
                    return total;
                }));
            }
            if (typeId.equals("3")) {
                java.util.Set<String> shown = new java.util.HashSet<>();
                for (JsonObject mark : marks)
                    if (asked.test(mark))
                        shown.add(text(mark, "UserSourceId"));
                marks.removeIf(mark -> !shown.contains(text(mark, "UserSourceId")));
            }
            Function<JsonObject, String> key = typeId.equals("3") ? mark -> text(mark, "UserSourceId")
                    : typeId.equals("4") ? mark -> text(mark, "SubjectName") : mark -> text(student.apply(mark), "OrgId");
            return s.list("StudentSubjectAttendanceList", groups(marks, key, (id, group) -> {
                int present = 0;
                for (JsonObject mark : group)
                    present += text(mark, "Presence").equals("P") ? 1 : 0;
                JsonObject pupil = student.apply(group.get(0)), total = new JsonObject();
                total.addProperty("OrgId", text(pupil, "OrgId"));
                total.addProperty("OrganizationName", text(s.one("organizations", "Id", text(pupil, "OrgId")), "DisplayTitle"));
                if (typeId.equals("3")) {
                    total.addProperty("AcademicId", text(Endpoints.userOfSource(s, "2003", id), "AcademicId"));
                    total.addProperty("StudentName", text(pupil, "FirstName"));
                    total.addProperty("Code", text(pupil, "Code"));
                    total.addProperty("ContactNo", text(pupil, "ParentContactNo"));
                }
                if (typeId.equals("4"))
                    total.addProperty("SubjectName", id);
                total.addProperty("Total", String.valueOf(group.size()));
                total.addProperty("PresentCount", String.valueOf(present));
                total.addProperty("AbsentCount", String.valueOf(group.size() - present));
                total.addProperty("PresentPercentage", String.valueOf(Math.round(present * 100.0 / group.size())));
                total.addProperty("AbsentPercentage", String.valueOf(100 - Math.round(present * 100.0 / group.size())));
                return total;
            }));
        });

        // ---- staff attendance of a day: the MIS form answers as the EIS one (ManagementEndpoints): per org group (TypeId 1),
        // organisation (2), department (4) or each employee of a department (5) ----
        s.on("/api/employee/misstaffattendacedashboard", s.routes.get("/api/employee/staffattendacedashboard"));

        // ---- tasks of a day per organisation: the divisions whose attendance is taken (Type Attendance), or that have
        // classwork and homework running on the day (CW/HW), out of the divisions that have students ----
        s.on("/api/student/studenttasksummary", r -> {
            boolean attendance = r.get("Type").equals("Attendance");
            List<JsonObject> divisions = new ArrayList<>();
            for (JsonObject division : s.rows("divisions")) {
                JsonObject classRow = s.one("classes", "Id", text(division, "ClassId"));
                if (inGroup(s, text(classRow, "OrgId"), r) && s.one("students", "DivisionId", text(division, "Id")) != null)
                    divisions.add(division);
            }
            return s.list("StudentTaskListV2", groups(divisions, row -> text(s.one("classes", "Id", text(row, "ClassId")), "OrgId"), (orgId, group) -> {
                int taken = 0, classwork = 0, homework = 0;
                for (JsonObject division : group) {
                    for (JsonObject student : s.rows("students"))
                        if (text(student, "DivisionId").equals(text(division, "Id"))
                                && marked(s, student, r.get("Date"), r.get("CommonOrgGroupBatchId"))) {
                            taken++;
                            break;
                        }
                    boolean hasClasswork = false, hasHomework = false;
                    for (JsonObject work : s.rows("homework"))
                        if (text(work, "DivisionId").equals(text(division, "Id")) && text(work, "Date").compareTo(r.get("Date")) <= 0
                                && ManagementEndpoints.isoDate(text(work, "WorkEndDate")).compareTo(r.get("Date")) >= 0) {
                            hasClasswork |= !text(work, "ClassWork").isEmpty();
                            hasHomework |= !text(work, "HomeWork").isEmpty();
                        }
                    classwork += hasClasswork ? 1 : 0;
                    homework += hasHomework ? 1 : 0;
                }
                JsonObject org = s.one("organizations", "Id", orgId);
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", text(org, "OrgGroupId"));
                total.addProperty("OrgId", orgId);
                total.addProperty("Organization", text(org, "DisplayTitle"));
                if (attendance) {
                    total.addProperty("OrgTotalAttnCount", String.valueOf(group.size()));
                    total.addProperty("OrgPresentAttnCount", String.valueOf(taken));
                } else {
                    total.addProperty("OrgClassWorkAssigned", String.valueOf(classwork));
                    total.addProperty("OrgClassWorkNotAssigned", String.valueOf(group.size() - classwork));
                    total.addProperty("OrgHomeWorkAssigned", String.valueOf(homework));
                    total.addProperty("OrgHomeWorkNotAssigned", String.valueOf(group.size() - homework));
                }
                return total;
            }));
        });

        // ---- fee status of the org group batch: paid, pending and total per receipt book (Type 1), organisation (2), fee head (3)
        // or fee (4); of one such row (its ids in the request) per student with a paid (x1), pending (x2) or any (x3) part, or
        // per class division (x4) ----
        s.on("/api/fee/consolidatefeestatusdashboard", r -> {
            String type = r.get("Type");
            List<JsonObject> fees = new ArrayList<>();
            for (JsonObject fee : SummaryEndpoints.feesOf(s, r)) {
                String orgId = text(s.one("batches", "Id", text(fee, "BatchId")), "OrgId");
                if ((!r.has("OrgId") || orgId.equals(r.get("OrgId"))) && (!r.has("ReceiptBookId") || text(fee, "ReceiptBookId").equals(r.get("ReceiptBookId")))
                        && (!r.has("FeeId") || text(fee, "FeeName").equals(r.get("FeeId"))) && (!r.has("FeeHeadId") || text(fee, "FeeName").equals(r.get("FeeHeadId")))
                        && (!type.endsWith("1") || type.length() == 1 || Endpoints.number(text(fee, "PaidAmount")) > 0)
                        && (!type.endsWith("2") || type.length() == 1 || Endpoints.number(text(fee, "PendingAmount")) > 0))
                    fees.add(fee);
            }
            Function<JsonObject, JsonObject> student = fee -> s.one("students", "SUId", text(fee, "UserSourceId"));
            Function<JsonObject, String> key = type.length() > 1 ? (type.endsWith("4") ? fee -> text(student.apply(fee), "DivisionId") : fee -> text(fee, "UserSourceId"))
                    : type.equals("1") ? fee -> text(fee, "ReceiptBookId") : type.equals("2") ? fee -> text(s.one("batches", "Id", text(fee, "BatchId")), "OrgId") : fee -> text(fee, "FeeName");
            return s.list("ConsolidateFeeStatusOutList", groups(fees, key, (id, rows) -> {
                JsonObject first = rows.get(0), pupil = student.apply(first);
                String orgId = text(s.one("batches", "Id", text(first, "BatchId")), "OrgId");
                JsonObject total = SummaryEndpoints.amounts(rows);
                total.addProperty("OrgId", type.equals("2") ? orgId : r.get("OrgId"));
                total.addProperty("OrgName", text(s.one("organizations", "Id", orgId), "DisplayTitle"));
                total.addProperty("ReceiptBookId", type.equals("1") ? text(first, "ReceiptBookId") : r.get("ReceiptBookId"));
                total.addProperty("ReceiptBookTitle", text(first, "ReceiptBookTitle"));
                total.addProperty("FeeHeadId", type.equals("3") ? id : r.get("FeeHeadId"));
                total.addProperty("FeeHeadName", text(first, "FeeName"));
                total.addProperty("FeeId", type.equals("4") ? id : r.get("FeeId"));
                total.addProperty("FeeName", text(first, "FeeName"));
                total.addProperty("ClassId", text(pupil, "ClassId"));
                total.addProperty("DivisionId", text(pupil, "DivisionId"));
                total.addProperty("DivisionName", SummaryEndpoints.classDivision(s, pupil));
                total.addProperty("SourceId", text(pupil, "SUId"));
                total.addProperty("Code", text(pupil, "Code"));
                total.addProperty("Name", text(pupil, "FirstName"));
                total.addProperty("ParentContactNo", text(pupil, "ParentContactNo"));
                return total;
            }));
        });

        // ---- data search: the subjects of the classes of an organisation, and the assignments of the batch's org group
        // batch of a date range, of a subject (by its title) and with a part of the title ----
        s.on("/api/communication/assignmentsubjectlist", r -> {
            com.google.gson.JsonArray subjects = new com.google.gson.JsonArray();
            for (JsonObject subject : s.rows("subjects"))
                if (text(s.one("classes", "Id", text(subject, "ClassId")), "OrgId").equals(r.get("OrgId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("OrgId", r.get("OrgId"));
                    row.addProperty("SubjectId", text(subject, "Id"));
                    row.addProperty("SubjectTitle", text(subject, "Title"));
                    row.addProperty("OrderIndex", String.valueOf(subjects.size() + 1));
                    subjects.add(row);
                }
            return subjects;
        });
        s.on("/api/communication/AssignmentSearch", r -> {
            String orgGroupBatchId = text(s.one("batches", "Id", r.get("BatchId")), "OrgGroupBatchId");
            String subject = text(s.one("subjects", "Id", r.get("SubjectId")), "Title");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject assignment : s.find("assignments", r, "FromDate", "ToDate"))
                if (text(assignment, "OrgGroupBatchId").equals(orgGroupBatchId) && (!r.has("SubjectId") || text(assignment, "SubjectName").equals(subject))
                        && text(assignment, "Title").toLowerCase().contains(r.get("AssignmentTitle").toLowerCase())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("AssignmentTitle", text(assignment, "Title"));
                    row.addProperty("SubjectName", text(assignment, "SubjectName"));
                    row.addProperty("StartDate", LocalDate.parse(text(assignment, "StartDate"), SummaryEndpoints.DAY) + "T00:00:00");
                    row.addProperty("EndDate", LocalDate.parse(text(assignment, "EndDate"), SummaryEndpoints.DAY) + "T00:00:00");
                    rows.add(row);
                }
            return s.list("AssignmentSearchList", rows);
        });

        // ---- fee collection of a date range: totals per receipt book (TypeId 11), user (12) or organisation (13) by pay
        // type, or the receipts of one receipt book (21), user (22) or organisation (23) ----
        s.on("/api/fee/FeeCollectionv2", r -> {
            String typeId = r.get("TypeId");
            List<JsonObject> receipts = new ArrayList<>();
            for (JsonObject receipt : s.find("feereceipts", r, "CommonOrgGroupBatchId", "OrgGroupId", "ReceiptBookId", "OrgId", "FromDate", "ToDate"))
                if (!text(receipt, "IsCancelled").equals("true") && (!typeId.equals("22") || text(receipt, "UserId").equals(r.get("UserId"))))
                    receipts.add(receipt);
            if (typeId.startsWith("2")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject receipt : receipts) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ReceiptNumber", text(receipt, "ReceiptId"));
                    row.addProperty("Name", text(s.one("students", "SUId", text(receipt, "StudentId")), "FirstName"));
                    row.addProperty("ReceiptDate", LocalDate.parse(text(receipt, "Date")).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    row.addProperty("Amount", text(receipt, "Amount"));
                    rows.add(row);
                }
                return s.list("FeeCollectionPayTypeList", rows);
            }
            String column = typeId.equals("12") ? "UserId" : typeId.equals("13") ? "OrgId" : "ReceiptBookId";
            return s.list("FeeCollectionPayTypeList", groups(receipts, row -> text(row, column), (id, group) -> {
                JsonObject first = group.get(0);
                JsonObject total = new JsonObject();
                long sum = 0;
                for (String payType : PAY_TYPES) {
                    long amount = 0;
                    for (JsonObject receipt : group)
                        amount += text(receipt, "PayType").equals(payType) ? Endpoints.number(text(receipt, "Amount")) : 0;
                    total.addProperty(payType, String.valueOf(amount));
                }
                for (JsonObject receipt : group)
                    sum += Endpoints.number(text(receipt, "Amount"));
                total.addProperty("Total", String.valueOf(sum));
                total.addProperty("ReceiptBookId", text(first, "ReceiptBookId"));
                total.addProperty("ReceiptBookName", text(first, "ReceiptBookName"));
                total.addProperty("UserId", text(first, "UserId"));
                total.addProperty("UserName", text(s.one("users", "UserId", text(first, "UserId")), "DisplayTitle"));
                total.addProperty("CommonOrgId", text(first, "OrgId"));
                total.addProperty("CommonOrgName", text(s.one("organizations", "Id", text(first, "OrgId")), "DisplayTitle"));
                return total;
            }));
        });

        // ---- pending fees: the org group batches, and the fees not fully paid of the org group batch whose time has come by
        // the date (their start), of the students of a status, per organisation, department or receipt book (FilterType) and fee
        // head, fee or collection group (FeeType) (Type 1), or per class of one organisation, department or receipt book (Type 2) ----
        s.on("/api/fee/getOrgGroupBatchList", r -> s.list("OrgGroupBatchList", s.find("commonorgbatches", r, "OrgGroupId")));
        Function<SchoolServer.Req, Object> pending = r -> {
            String orgGroupBatchId = r.has("CommonOrgGroupBatchId") ? r.get("CommonOrgGroupBatchId") : r.get("OrgGroupBatchId");
            String filter = r.get("FilterType"), feeType = r.get("FeeType");
            String status = new String[]{"", "Active", "In Active", "Left"}[(int) Endpoints.number(r.get("StudentStatus"))];
            String idColumn = filter.equals("Departmentwise") ? "DepartmentId" : filter.equals("ReceiptBookwise") ? "ReceiptBookId" : "OrgId";
            List<JsonObject> fees = new ArrayList<>();
            for (JsonObject fee : s.rows("fees")) {
                JsonObject batch = s.one("batches", "Id", text(fee, "BatchId"));
                JsonObject student = s.one("students", "SUId", text(fee, "UserSourceId"));
                JsonObject setup = null;
                for (JsonObject row : s.rows("feesetups"))
                    if (text(row, "UserSourceId").equals(text(fee, "UserSourceId")) && text(row, "FeeName").equals(text(fee, "FeeName")))
                        setup = row;
                JsonObject row = new JsonObject();
                row.addProperty("OrgId", text(batch, "OrgId"));
                row.addProperty("OrgName", text(s.one("organizations", "Id", text(batch, "OrgId")), "DisplayTitle"));
                row.addProperty("DepartmentId", text(student, "DepartmentId"));
                row.addProperty("DepartmentName", text(s.one("departments", "DepartmentId", text(student, "DepartmentId")), "Title"));
                row.addProperty("ReceiptBookId", text(setup, "ReceiptBookId"));
                row.addProperty("ReceiptBookTitle", text(s.one("receiptbooks", "Id", text(setup, "ReceiptBookId")), "Title"));
                row.addProperty("ClassId", text(student, "ClassId"));
                row.addProperty("ClassName", text(s.one("classes", "Id", text(student, "ClassId")), "Title"));
                row.addProperty("FeeHeadName", text(fee, "FeeName"));
                row.addProperty("FeeName", text(fee, "FeeName"));
                row.addProperty("CollectionGroupName", text(fee, "FeeDuration"));
                row.addProperty("PendingAmount", Endpoints.number(text(fee, "PendingAmount")));
                if ((!r.has("OrgGroupId") || SummaryEndpoints.orgGroupOf(s, fee).equals(r.get("OrgGroupId"))) && text(batch, "OrgGroupBatchId").equals(orgGroupBatchId)
                        && (!r.has(idColumn) || text(row, idColumn).equals(r.get(idColumn)))
                        && (status.isEmpty() || status.equals(text(student, "Status").isEmpty() ? "Active" : text(student, "Status")))
                        && Endpoints.number(text(fee, "PendingAmount")) > 0
                        && !LocalDate.parse(text(fee, "StartDate"), SummaryEndpoints.DAY).isAfter(LocalDate.parse(r.get("UptoDate"))))
                    fees.add(row);
            }
            String inner = feeType.equals("FeeMasterwise") ? "FeeName" : feeType.equals("CollectionGroupwise") ? "CollectionGroupName" : "FeeHeadName";
            List<String> inners = fees.stream().map(row -> text(row, inner)).distinct().collect(java.util.stream.Collectors.toList());
            Function<JsonObject, String> key = r.get("Type").equals("2") ? row -> text(row, "OrgId") + "|" + text(row, "ClassId") : row -> text(row, idColumn) + "|" + text(row, inner);
            return s.list("PendingFeeDashboardDetailOut", groups(fees, key, (id, rows) -> {
                JsonObject total = rows.get(0).deepCopy();
                total.addProperty("OrderIndex", String.valueOf(inners.indexOf(text(total, inner)) + 1));
                total.addProperty("PendingAmount", String.valueOf(rows.stream().mapToLong(row -> row.get("PendingAmount").getAsLong()).sum()));
                return total;
            }));
        };
        s.on("/api/fee/pendingFeedashboardv2", pending);
        s.on("/api/fee/PendingFeeDashBoard", pending);
    }

    /** True when the organisation belongs to the request's org group (or no org group is asked for). */
    static boolean inGroup(SchoolServer s, String orgId, SchoolServer.Req r) {
        return !r.has("OrgGroupId") || text(s.one("organizations", "Id", orgId), "OrgGroupId").equals(r.get("OrgGroupId"));
    }

    /** The id of a subject attendance mark's subject: the subject of that title of the student's class. */
    static String subjectId(SchoolServer s, JsonObject mark) {
        String classId = text(s.one("students", "SUId", text(mark, "UserSourceId")), "ClassId");
        for (JsonObject subject : s.rows("subjects"))
            if (text(subject, "ClassId").equals(classId) && text(subject, "Title").equals(text(mark, "SubjectName")))
                return text(subject, "Id");
        return "";
    }

    /** True when the student's attendance of the day (yyyy-MM-dd) is marked in a batch of the org group batch. */
    static boolean marked(SchoolServer s, JsonObject student, String date, String orgGroupBatchId) {
        JsonObject user = s.one("users", "UserSourceId", text(student, "SUId"));
        for (JsonObject mark : s.rows("studentattendance"))
            if (text(mark, "AcademicId").equals(text(user, "AcademicId")) && text(mark, "Date").equals(date)
                    && text(s.one("batches", "Id", text(mark, "BatchId")), "OrgGroupBatchId").equals(orgGroupBatchId))
                return true;
        return false;
    }
}
