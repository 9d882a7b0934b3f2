// Stands in for the school's server: the endpoints of the EIS and MIS summaries (student, employee, user, transport, library, security), answered from and written to the seed
// tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static com.bravonia.schoolserver.ManagementEndpoints.groups;
import static com.bravonia.schoolserver.SchoolServer.text;

class SummaryEndpoints {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static void register(SchoolServer s) {
        // ---- EIS student summary: the students of each org group (TypeId 1); other types as registered before ----
        Function<SchoolServer.Req, Object> studentSummary = s.routes.get("/api/student/studentsummary");
        s.on("/api/student/StudentSummary", r -> {
            if (r.get("TypeId").equals("2"))
                // the students of each organisation of the org group
                return s.list("StudentSummaryList", groups(studentsOf(s, r.get("OrgGroupId")), row -> text(row, "OrgId"), (id, rows) -> {
                    JsonObject total = new JsonObject();
                    total.addProperty("OrgId", id);
                    total.addProperty("Organization", text(s.one("organizations", "Id", id), "DisplayTitle"));
                    total.addProperty("Total", String.valueOf(rows.size()));
                    total.addProperty("Active", String.valueOf(rows.stream().filter(row -> !text(row, "IsActive").equals("false")).count()));
                    return total;
                }));
            if (!r.get("TypeId").equals("1"))
                return studentSummary == null ? SchoolServer.status(0, "No data found") : studentSummary.apply(r);
            return s.list("StudentSummaryList", groups(studentsOf(s, r.get("OrgGroupId")), row -> text(org(s, row), "OrgGroupId"), (id, rows) -> {
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", id);
                total.addProperty("OrgGroupTitle", text(s.one("orggroups", "OrgGroupId", id), "OrgGroupName"));
                total.addProperty("Total", String.valueOf(rows.size()));
                total.addProperty("Active", String.valueOf(rows.stream().filter(row -> !text(row, "IsActive").equals("false")).count()));
                return total;
            }));
        });

        // ---- security (user) summary: the users of each org group, of each source type, of each division (employees: of each role, or of each
        // department when DeptRole is 1), and each user (of the division, role or department asked), registered when a device of theirs is ----
        s.on("/api/setup/SecurityDashboardGet", r -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : s.rows("users"))
                if ((!r.has("OrgGroupId") || text(user, "OrgGroupId").equals(r.get("OrgGroupId")))
                        && (!r.has("SourceTypeId") || text(user, "UserSourceTypeId").equals(r.get("SourceTypeId")))
                        && (!r.has("DivisionId") || text(student(s, user), "DivisionId").equals(r.get("DivisionId")))
                        && (!r.has("RoleId") || text(user, "Role").equals(r.get("RoleId")))
                        && (!r.has("DepartmentId") || text(employee(s, user), "DepartmentId").equals(r.get("DepartmentId"))))
                    users.add(user);
            String type = r.get("Type");
            Function<JsonObject, String> key = type.equals("Organization") ? row -> text(row, "OrgGroupId")
                    : type.equals("TypeWiseUserSummary") ? row -> text(row, "UserSourceTypeId")
                    : type.equals("TypeDetailsUserSummary") ? row -> student(s, row) != null ? text(student(s, row), "DivisionId")
                    : r.get("DeptRole").equals("1") ? text(employee(s, row), "DepartmentId") : text(row, "Role") : row -> text(row, "UserId");
            return s.list("SecurityDashboardGetList", groups(users, key, (id, rows) -> {
                JsonObject first = rows.get(0), student = student(s, first);
                long registered = rows.stream().filter(row -> s.one("devices", "UserId", text(row, "UserId")) != null).count();
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", text(first, "OrgGroupId"));
                total.addProperty("OrgGroupName", text(s.one("orggroups", "OrgGroupId", text(first, "OrgGroupId")), "OrgGroupName"));
                total.addProperty("SourceTypeId", text(first, "UserSourceTypeId"));
                total.addProperty("SourceType", text(first, "UserSourceTypeId").equals("2003") ? "Student" : text(first, "UserSourceTypeId").equals("95") ? "Employee" : text(first, "Role"));
                total.addProperty("DivisionId", type.equals("TypeDetailsUserSummary") ? id : "0");
                total.addProperty("ClassDivision", classDivision(s, student));
                total.addProperty("RoleId", text(first, "Role"));
                total.addProperty("RoleName", text(first, "Role"));
                total.addProperty("DepatmentId", text(employee(s, first), "DepartmentId"));
                total.addProperty("DepatmentName", text(employee(s, first), "EmployeeDepartment"));
                total.addProperty("Id", text(first, "UserIdNo"));
                total.addProperty("Name", text(first, "DisplayTitle"));
                total.addProperty("Contact", student == null ? "" : text(student, "ParentContactNo"));
                total.addProperty("UserCount", String.valueOf(rows.size()));
                total.addProperty("RegisteredUsers", String.valueOf(registered));
                total.addProperty("UnRegisteredUsers", String.valueOf(rows.size() - registered));
                return total;
            }));
        });

        // ---- MIS user summary: the student and employee users of each org sub group of the org group (TypeId 1); of a sub group, the
        // users of a source type per organisation, registered when a device of theirs is (2); of an organisation, the registered or not
        // registered users of a source type per role or class division (3), and each of them of a role or division (4) ----
        s.on("/api/baseframework/misusersummaryget", r -> {
            String typeId = r.get("TypeId");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : s.rows("users")) {
                JsonObject subGroup = ManagementEndpoints.subGroupOf(s, text(user, "OrgId"));
                boolean registered = s.one("devices", "UserId", text(user, "UserId")) != null;
                if (subGroup != null && (!r.has("OrgGroupId") || text(subGroup, "OrgGroupId").equals(r.get("OrgGroupId")))
                        && (!r.has("OrgSubGroupId") || text(subGroup, "OrgSubGroupId").equals(r.get("OrgSubGroupId")))
                        && (!r.has("OrgId") || text(user, "OrgId").equals(r.get("OrgId")))
                        && (!r.has("SourceTypeId") || text(user, "UserSourceTypeId").equals(r.get("SourceTypeId")))
                        && (!r.get("Filter").equals("Registered") || registered) && (!r.get("Filter").equals("NotRegistered") || !registered)
                        && (!r.has("RoleId") || text(user, "Role").equals(r.get("RoleId")))
                        && (!r.has("DivisionId") || text(student(s, user), "DivisionId").equals(r.get("DivisionId"))))
                    users.add(user);
            }
            if (typeId.equals("4")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject user : users) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Id", text(user, "UserIdNo"));
                    row.addProperty("Name", text(user, "DisplayTitle"));
                    row.addProperty("ContactNo", student(s, user) != null ? text(student(s, user), "ParentContactNo")
                            : text(s.one("employees", "EmployeeId", text(user, "UserSourceId")), "PresentContactNo"));
                    rows.add(row);
                }
                return s.list("MISUserSummaryList", rows);
            }
            Function<JsonObject, String> key = typeId.equals("1") ? row -> text(ManagementEndpoints.subGroupOf(s, text(row, "OrgId")), "OrgSubGroupId")
                    : typeId.equals("2") ? row -> text(row, "OrgId")
                    : row -> student(s, row) != null ? text(student(s, row), "DivisionId") : text(row, "Role");
            return s.list("MISUserSummaryList", groups(users, key, (id, rows) -> {
                JsonObject first = rows.get(0), subGroup = ManagementEndpoints.subGroupOf(s, text(first, "OrgId"));
                long registered = rows.stream().filter(row -> s.one("devices", "UserId", text(row, "UserId")) != null).count();
                JsonObject total = new JsonObject();
                total.addProperty("OrgSubGroupId", text(subGroup, "OrgSubGroupId"));
                total.addProperty("OrgSubGroupName", text(subGroup, "OrgSubGroupName"));
                total.addProperty("OrgId", text(first, "OrgId"));
                total.addProperty("Organization", text(org(s, first), "DisplayTitle"));
                total.addProperty("Student", String.valueOf(rows.stream().filter(row -> text(row, "UserSourceTypeId").equals("2003")).count()));
                total.addProperty("Employee", String.valueOf(rows.stream().filter(row -> text(row, "UserSourceTypeId").equals("95")).count()));
                total.addProperty("Users", String.valueOf(rows.size()));
                total.addProperty("Registered", String.valueOf(registered));
                total.addProperty("NotRegistered", String.valueOf(rows.size() - registered));
                total.addProperty("RoleId", text(first, "Role"));
                total.addProperty("Role", text(first, "Role"));
                total.addProperty("DivisionId", text(student(s, first), "DivisionId"));
                total.addProperty("ClassDivision", classDivision(s, student(s, first)));
                total.addProperty("Count", String.valueOf(rows.size()));
                return total;
            }));
        });

        // ---- MIS student summary: the students of each org sub group of the org group (TypeId 1) or of each organisation of a sub
        // group (2), counted by status or gender, or by cast category, religion or house (one row each, of the students that have one) ----
        s.on("/api/student/misstudentsummaryget", r -> {
            boolean bySubGroup = r.get("TypeId").equals("1");
            String filter = r.get("Filter");
            String category = filter.startsWith("CastCategory") ? "CastCategory" : filter.startsWith("Religion") ? "Religion" : filter.startsWith("House") ? "House" : null;
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : s.rows("students")) {
                JsonObject subGroup = ManagementEndpoints.subGroupOf(s, text(student, "OrgId"));
                if (subGroup != null && (bySubGroup ? !r.has("OrgGroupId") || text(subGroup, "OrgGroupId").equals(r.get("OrgGroupId"))
                        : text(subGroup, "OrgSubGroupId").equals(r.get("OrgSubGroupId"))) && (category == null || !text(student, category).isEmpty()))
                    students.add(student);
            }
            Function<JsonObject, String> place = row -> bySubGroup ? text(ManagementEndpoints.subGroupOf(s, text(row, "OrgId")), "OrgSubGroupId") : text(row, "OrgId");
            return s.list("StudentSummaryList", groups(students, row -> place.apply(row) + (category == null ? "" : "|" + text(row, category)), (id, rows) -> {
                JsonObject first = rows.get(0), subGroup = ManagementEndpoints.subGroupOf(s, text(first, "OrgId"));
                long male = rows.stream().filter(row -> text(row, "Gender").equalsIgnoreCase("Male")).count();
                JsonObject total = new JsonObject();
                total.addProperty("OrgSubGroupId", text(subGroup, "OrgSubGroupId"));
                total.addProperty("OrgSubGroupName", text(subGroup, "OrgSubGroupName"));
                total.addProperty("OrgId", text(first, "OrgId"));
                total.addProperty("Organization", text(org(s, first), "DisplayTitle"));
                total.addProperty("Total", String.valueOf(rows.size()));
                total.addProperty("Active", String.valueOf(rows.stream().filter(row -> !text(row, "IsActive").equals("false")).count()));
                total.addProperty("Male", String.valueOf(male));
                total.addProperty("Female", String.valueOf(rows.size() - male));
                if (category != null)
                    total.addProperty(category, text(first, category));
                return total;
            }));
        });

        // ---- MIS library summary: the resources of each library of the org group (Type 1), or of one library per status (2) ----
        s.on("/api/Library/mislibrarydashboardget", r -> {
            boolean byLibrary = r.get("Type").equals("1");
            List<JsonObject> resources = new ArrayList<>();
            for (JsonObject resource : s.rows("librarybooks")) {
                JsonObject library = s.one("libraries", "LibraryId", text(resource, "LibraryId"));
                if ((!r.has("OrgGroupId") || text(org(s, library), "OrgGroupId").equals(r.get("OrgGroupId")))
                        && (byLibrary || text(library, "LibraryId").equals(r.get("LibraryId"))))
                    resources.add(resource);
            }
            return s.list("LibraryDashBoardList", groups(resources, row -> text(row, byLibrary ? "LibraryId" : "StatusName"), (id, rows) -> {
                JsonObject total = new JsonObject();
                total.addProperty("LibraryId", text(rows.get(0), "LibraryId"));
                total.addProperty("Title", byLibrary ? text(s.one("libraries", "LibraryId", id), "LibraryName") : id);
                total.addProperty("Count", String.valueOf(rows.size()));
                return total;
            }));
        });

        // ---- transport summary: the routes and the students carried of each organisation (Type OrgGroup), the routes of an
        // organisation (given as OrgGroupId) with their vehicle and students (Transport), the students of a route (Student) ----
        Function<SchoolServer.Req, Object> transport = s.routes.get("/api/transport/gettransportdashboard");
        s.on("/api/Transport/gettransportdashBoard", r -> {
            if (r.get("Type").equals("Transport") || r.get("Type").equals("Student")) {
                List<JsonObject> riders = new ArrayList<>();
                for (JsonObject row : s.find("transportstudents", r, "BusRouteId")) {
                    JsonObject student = s.one("students", "SUId", text(row, "StudentId"));
                    if (!r.has("OrgGroupId") || text(student, "OrgId").equals(r.get("OrgGroupId")) || text(org(s, student), "OrgGroupId").equals(r.get("OrgGroupId")))
                        riders.add(row);
                }
                if (r.get("Type").equals("Student")) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonObject rider : riders) {
                        JsonObject student = s.one("students", "SUId", text(rider, "StudentId"));
                        JsonObject vehicle = s.one("routevehicles", "BusRouteId", text(rider, "BusRouteId"));
                        JsonObject row = new JsonObject();
                        row.addProperty("id", text(student, "Code"));
                        row.addProperty("OrgName", text(org(s, student), "DisplayTitle"));
                        row.addProperty("StudentName", text(student, "FirstName"));
                        row.addProperty("Class", classDivision(s, student));
                        row.addProperty("Contact", text(student, "ParentContactNo"));
                        row.addProperty("BusRouteID", text(rider, "BusRouteId"));
                        row.addProperty("PickupTime", text(vehicle, "PickupTime"));
                        row.addProperty("DropTime", text(vehicle, "DropTime"));
                        rows.add(row);
                    }
                    return s.list("TransportDashboardStudentList", rows);
                }
                return s.list("TransportDashboardTransportDetailList", groups(riders, row -> text(row, "BusRouteId"), (id, rows) -> {
                    JsonObject vehicle = s.one("routevehicles", "BusRouteId", id);
                    JsonObject total = new JsonObject();
                    total.addProperty("TransportID", text(vehicle, "TransportId"));
                    total.addProperty("Transport", text(vehicle, "Transport"));
                    total.addProperty("BusRouteID", id);
                    total.addProperty("Route", text(s.one("transportroutes", "BusRouteId", id), "BusRouteName"));
                    total.addProperty("StudentCount", String.valueOf(rows.size()));
                    return total;
                }));
            }
            if (!r.get("Type").equals("OrgGroup"))
                return transport == null ? SchoolServer.status(0, "No data found") : transport.apply(r);
            List<JsonObject> carried = new ArrayList<>();
            for (JsonObject row : s.rows("transportstudents"))
                if (!r.has("OrgGroupId") || text(org(s, s.one("students", "SUId", text(row, "StudentId"))), "OrgGroupId").equals(r.get("OrgGroupId")))
                    carried.add(row);
            return s.list("TransportDashboardOrgGroupList", groups(carried, row -> text(s.one("students", "SUId", text(row, "StudentId")), "OrgId"), (id, rows) -> {
                JsonObject total = new JsonObject();
                total.addProperty("Orgid", id);
                total.addProperty("OrgName", text(s.one("organizations", "Id", id), "DisplayTitle"));
                total.addProperty("RouteCount", String.valueOf(rows.stream().map(row -> text(row, "BusRouteId")).distinct().count()));
                total.addProperty("StudentCount", String.valueOf(rows.size()));
                return total;
            }));
        });

        // ---- library summary: the books (resource type Book) of the libraries of each org group ----
        Function<SchoolServer.Req, Object> library = s.routes.get("/api/library/getlibrarydashboard");
        s.on("/api/Library/getlibrarydashBoard", r -> {
            if (!r.get("Type").equals("Book"))
                return library == null ? SchoolServer.status(0, "No data found") : library.apply(r);
            JsonObject bookType = null;
            for (JsonObject status : s.rows("statuses"))
                if (text(status, "Type").equals("library") && text(status, "Title").equals("Book"))
                    bookType = status;
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject book : s.rows("librarybooks")) {
                String orgGroupId = text(org(s, s.one("libraries", "LibraryId", text(book, "LibraryId"))), "OrgGroupId");
                if (text(book, "ResourceTypeId").equals(text(bookType, "Id")) && (!r.has("OrgGroupId") || orgGroupId.equals(r.get("OrgGroupId"))))
                    books.add(book);
            }
            return s.list("LibraryDashBoardList", groups(books, row -> text(org(s, s.one("libraries", "LibraryId", text(row, "LibraryId"))), "OrgGroupId"), (id, rows) -> {
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", id);
                total.addProperty("Title", text(s.one("orggroups", "OrgGroupId", id), "OrgGroupName"));
                total.addProperty("Count", String.valueOf(rows.size()));
                return total;
            }));
        });

        // ---- EIS fees: the receipts of a date range counted per receipt book, and each receipt of a book; other types as registered before ----
        Function<SchoolServer.Req, Object> feeStatus = s.routes.get("/api/fee/feestatusorg");
        s.on("/api/fee/feestatusorg", r -> {
            String type = r.get("Type");
            if (type.endsWith("SubPartAmount") || type.equals("FeeStatusPaid&UnpaidDetilsStudentWise")) {
                // the fees of a collection group (and class) with a paid part, a pending part or all, per class division or per student
                String part = type.endsWith("SubPartAmount") ? type : r.get("Count");
                List<JsonObject> fees = new ArrayList<>();
                for (JsonObject fee : feesOf(s, r))
                    if ((!r.has("CollectionGroupId") || text(fee, "FeeDuration").equals(r.get("CollectionGroupId")))
                            && (!r.has("ClassId") || text(s.one("students", "SUId", text(fee, "UserSourceId")), "ClassId").equals(r.get("ClassId")))
                            && (part.contains("Paid") ? Endpoints.number(text(fee, "PaidAmount")) > 0 : !part.contains("Pending") || Endpoints.number(text(fee, "PendingAmount")) > 0))
                        fees.add(fee);
                boolean byStudent = type.endsWith("StudentWise");
                return s.list("FeeConsolidateList", groups(fees, row -> byStudent ? text(row, "UserSourceId") : text(s.one("students", "SUId", text(row, "UserSourceId")), "DivisionId"), (id, rows) -> {
                    JsonObject student = s.one("students", "SUId", text(rows.get(0), "UserSourceId"));
                    JsonObject total = amounts(rows);
                    total.addProperty("OrgGroupName", text(s.one("orggroups", "OrgGroupId", orgGroupOf(s, rows.get(0))), "OrgGroupName"));
                    total.addProperty("ClassId", text(student, "ClassId"));
                    total.addProperty("ClassDivision", classDivision(s, student));
                    total.addProperty("StudentCount", String.valueOf(rows.stream().map(row -> text(row, "UserSourceId")).distinct().count()));
                    total.addProperty("Name", text(student, "FirstName"));
                    total.addProperty("ParentContactNo", text(student, "ParentContactNo"));
                    return total;
                }));
            }
            if (type.equals("FeeStatusOrganization") || type.equals("FeeStatusPaid&UnpaidDetilsClassWise")) {
                boolean byClass = type.startsWith("FeeStatusPaid");
                return s.list("FeeConsolidateList", groups(feesOf(s, r), row -> byClass ? text(s.one("students", "SUId", text(row, "UserSourceId")), "DivisionId") : orgGroupOf(s, row), (id, rows) -> {
                    JsonObject student = s.one("students", "SUId", text(rows.get(0), "UserSourceId"));
                    JsonObject total = amounts(rows);
                    total.addProperty("OrgGroupId", orgGroupOf(s, rows.get(0)));
                    total.addProperty("OrgGroupName", text(s.one("orggroups", "OrgGroupId", orgGroupOf(s, rows.get(0))), "OrgGroupName"));
                    total.addProperty("ClassId", text(student, "ClassId"));
                    total.addProperty("DivisionId", text(student, "DivisionId"));
                    total.addProperty("ClassDivision", classDivision(s, student));
                    return total;
                }));
            }
            if (!type.startsWith("ReceiptBookCollection"))
                return feeStatus.apply(r);
            List<JsonObject> receipts = s.find("feereceipts", r, "CommonOrgGroupBatchId", "OrgGroupId", "ReceiptBookId", "FromDate", "ToDate");
            if (type.equals("ReceiptBookCollectionDetail")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject receipt : receipts)
                    if (!text(receipt, "IsCancelled").equals("true")) {
                        JsonObject student = s.one("students", "SUId", text(receipt, "StudentId"));
                        JsonObject row = new JsonObject();
                        row.addProperty("ReceiptNumber", text(receipt, "ReceiptId"));
                        row.addProperty("Name", text(student, "FirstName"));
                        row.addProperty("ClassDivision", classDivision(s, student));
                        row.addProperty("ReceiptAmount", Endpoints.number(text(receipt, "Amount")));
                        rows.add(row);
                    }
                return s.list("FeeConsolidateList", rows);
            }
            return s.list("FeeConsolidateList", groups(receipts, row -> text(row, "ReceiptBookId"), (id, rows) -> {
                long count = 0, amount = 0, cancelled = 0;
                for (JsonObject row : rows)
                    if (text(row, "IsCancelled").equals("true"))
                        cancelled += Endpoints.number(text(row, "Amount"));
                    else {
                        count++;
                        amount += Endpoints.number(text(row, "Amount"));
                    }
                JsonObject total = new JsonObject();
                total.addProperty("OrgGroupId", text(rows.get(0), "OrgGroupId"));
                total.addProperty("ReceiptBookId", id);
                total.addProperty("ReceiptBookName", text(rows.get(0), "ReceiptBookName"));
                total.addProperty("ReceiptCollection", text(rows.get(0), "ReceiptBookName"));
                total.addProperty("ReceiptCount", String.valueOf(count));
                total.addProperty("ReceiptAmount", amount);
                total.addProperty("CancelAmount", cancelled);
                return total;
            }));
        });

        // ---- fee totals: the fees of the org group by fee head, each head with every collection group (the fees' durations) in the same order ----
        s.on("/api/fee/FeeTotalList", r -> {
            List<JsonObject> fees = feesOf(s, r);
            List<String> durations = fees.stream().map(row -> text(row, "FeeDuration")).distinct().collect(java.util.stream.Collectors.toList());
            List<JsonObject> heads = groups(fees, row -> text(row, "FeeName"), (name, rows) -> {
                List<JsonObject> collections = new ArrayList<>();
                for (String duration : durations) {
                    List<JsonObject> part = rows.stream().filter(row -> text(row, "FeeDuration").equals(duration)).collect(java.util.stream.Collectors.toList());
                    JsonObject collection = amounts(part);
                    collection.addProperty("ReceiptCollection", duration);
                    collection.addProperty("CollectionGroupId", duration);
                    collection.addProperty("ReceiptBookId", "0");
                    // the students, their last due date and the pending ones past it count the whole collection group, alike in every head
                    List<JsonObject> group = fees.stream().filter(row -> text(row, "FeeDuration").equals(duration)).collect(java.util.stream.Collectors.toList());
                    List<String> pending = group.stream().filter(row -> Endpoints.number(text(row, "PendingAmount")) > 0).map(row -> text(row, "UserSourceId")).distinct().collect(java.util.stream.Collectors.toList());
                    LocalDate due = group.stream().map(row -> LocalDate.parse(text(row, "EndDate"), DAY)).max(LocalDate::compareTo).get();
                    long total = group.stream().map(row -> text(row, "UserSourceId")).distinct().count();
                    collection.addProperty("TotalStudentCount", total);
                    collection.addProperty("PaidStudentCount", total - pending.size());
                    collection.addProperty("PendingStudentCount", pending.size());
                    collection.addProperty("EndDate", due + "T00:00:00");
                    collection.addProperty("LastPendingCount", String.valueOf(due.isBefore(LocalDate.now()) ? pending.size() : 0));
                    collections.add(collection);
                }
                JsonObject head = new JsonObject();
                head.addProperty("FeeHeadId", name);
                head.addProperty("FeeHeadName", name);
                head.add("ReceiptCollectionList", s.array(collections));
                return head;
            });
            JsonObject consolidated = new JsonObject();
            consolidated.add("FeeConsolidateFeeHeadList", s.array(heads));
            return s.list("FeeConsolidateAPIList", heads.isEmpty() ? heads : List.of(consolidated));
        });

        // ---- EIS fee collection of a date range: totals per org group (TypeId 1) and per receipt book of an org group (2) by pay type; other types as registered before ----
        Function<SchoolServer.Req, Object> collection = s.routes.get("/api/fee/feecollectionv2");
        s.on("/api/fee/FeeCollectionv2", r -> {
            String typeId = r.get("TypeId");
            if (!typeId.equals("1") && !typeId.equals("2"))
                return collection.apply(r);
            List<JsonObject> receipts = new ArrayList<>();
            for (JsonObject receipt : s.find("feereceipts", r, "CommonOrgGroupBatchId", "FromDate", "ToDate"))
                if (!text(receipt, "IsCancelled").equals("true") && (typeId.equals("1") ? !r.has("OrgGroupId") || text(receipt, "OrgGroupId").equals(r.get("OrgGroupId"))
                        : text(receipt, "OrgGroupId").equals(r.get("OrgId"))))
                    receipts.add(receipt);
            return s.list("FeeCollectionPayTypeList", groups(receipts, row -> text(row, typeId.equals("1") ? "OrgGroupId" : "ReceiptBookId"), (id, rows) -> {
                JsonObject total = new JsonObject();
                long sum = 0;
                for (String payType : new String[]{"Cash", "Cheque", "DD", "CreditCard", "DebitCard", "Netbanking", "ByBank", "PaymentGateway"}) {
                    long amount = 0;
                    for (JsonObject receipt : rows)
                        amount += text(receipt, "PayType").equals(payType) ? Endpoints.number(text(receipt, "Amount")) : 0;
                    total.addProperty(payType, String.valueOf(amount));
                }
                for (JsonObject receipt : rows)
                    sum += Endpoints.number(text(receipt, "Amount"));
                total.addProperty("Total", String.valueOf(sum));
                total.addProperty("CommonOrgId", text(rows.get(0), "OrgGroupId"));
                total.addProperty("CommonOrgName", text(s.one("orggroups", "OrgGroupId", text(rows.get(0), "OrgGroupId")), "OrgGroupName"));
                total.addProperty("ReceiptBookId", text(rows.get(0), "ReceiptBookId"));
                total.addProperty("ReceiptBookName", text(rows.get(0), "ReceiptBookName"));
                return total;
            }));
        });
    }

    /** The fees of the students of the request's org group batch and org group. */
    static List<JsonObject> feesOf(SchoolServer s, SchoolServer.Req r) {
        List<JsonObject> fees = new ArrayList<>();
        for (JsonObject fee : s.rows("fees"))
            if ((!r.has("CommonOrgGroupBatchId") || text(s.one("batches", "Id", text(fee, "BatchId")), "OrgGroupBatchId").equals(r.get("CommonOrgGroupBatchId")))
                    && (!r.has("OrgGroupId") || orgGroupOf(s, fee).equals(r.get("OrgGroupId"))))
                fees.add(fee);
        return fees;
    }

    /** The org group of a fee row, through its batch's organisation. */
    static String orgGroupOf(SchoolServer s, JsonObject fee) {
        return text(org(s, s.one("batches", "Id", text(fee, "BatchId"))), "OrgGroupId");
    }

    /** The total, paid and pending amounts of fee rows. */
    static JsonObject amounts(List<JsonObject> fees) {
        long total = 0, paid = 0, pending = 0;
        for (JsonObject fee : fees) {
            total += Endpoints.number(text(fee, "Amount"));
            paid += Endpoints.number(text(fee, "PaidAmount"));
            pending += Endpoints.number(text(fee, "PendingAmount"));
        }
        JsonObject amounts = new JsonObject();
        amounts.addProperty("TotalAmount", total);
        amounts.addProperty("PaidAmount", paid);
        amounts.addProperty("PendingAmount", pending);
        return amounts;
    }

    static String classDivision(SchoolServer s, JsonObject student) {
        return text(s.one("classes", "Id", text(student, "ClassId")), "Title") + " " + text(s.one("divisions", "Id", text(student, "DivisionId")), "Title");
    }

    /** The organisation of a row (its OrgId), or null. */
    static JsonObject org(SchoolServer s, JsonObject row) {
        return s.one("organizations", "Id", text(row, "OrgId"));
    }

    /** The students of the organisations of the org group (all when none is given). */
    static List<JsonObject> studentsOf(SchoolServer s, String orgGroupId) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject student : s.rows("students"))
            if (orgGroupId.isEmpty() || orgGroupId.equals("0") || text(org(s, student), "OrgGroupId").equals(orgGroupId))
                students.add(student);
        return students;
    }

    /** The student of a student or parent user (source type 2003), or null. */
    static JsonObject student(SchoolServer s, JsonObject user) {
        return text(user, "UserSourceTypeId").equals("2003") ? s.one("students", "SUId", text(user, "UserSourceId")) : null;
    }

    /** The employee of an employee user (source type 95), or null. */
    static JsonObject employee(SchoolServer s, JsonObject user) {
        return text(user, "UserSourceTypeId").equals("95") ? s.one("employees", "EmployeeId", text(user, "UserSourceId")) : null;
    }
}
