// Stands in for the school's server: the endpoints of the employee jobs of timetable, check-in, teacher dashboard, alerts, transport alerts, the students of a digital form, online learning, documents, transport and hostel attendance, visitors, marks, the query queue, the exam schedule, the lesson plan form and the lesson plan and classwork searches, answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.bravonia.schoolserver.SchoolServer.status;
import static com.bravonia.schoolserver.SchoolServer.text;
import static com.bravonia.schoolserver.ModuleEndpoints.copy;
import static com.bravonia.schoolserver.ModuleEndpoints.fields;
import static com.bravonia.schoolserver.ModuleEndpoints.source;

class StaffToolsEndpoints {

    static void register(SchoolServer s) {
        // ---- my timetable and time sheet ----
        s.on("/api/employee/employeetimetablev2", r -> {
            JsonObject answer = s.list("MyTimeTableList", s.find("employeetimetable", r, "EmployeeId"));
            JsonObject employee = s.one("employees", "EmployeeId", r.get("EmployeeId"));
            answer.addProperty("WeekOffs", employee == null ? "" : text(employee, "WeekOffs"));
            return answer;
        });
        s.on("/api/employee/mytimesheet", r -> {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject day : s.find("timesheet", r, "EmployeeId", "FromDate", "ToDate"))
                if (!r.has("Status") || text(day, "PresentStatus").equalsIgnoreCase(r.get("Status")))
                    days.add(day);
            JsonObject answer = s.list("MyTimeSheetList", days);
            int present = 0;
            for (JsonObject day : days)
                if (text(day, "PresentStatus").equals("P"))
                    present++;
            answer.addProperty("TotalDays", days.size());
            answer.addProperty("TotalPresent", present);
            answer.addProperty("TotalAbsent", days.size() - present);
            return answer;
        });

        // ---- check-in / check-out: IsCheck asks for today's state, else a punch is recorded ----
        s.on("/api/employee/employeepunchdetails", r -> s.array(s.find("punches", r, "EmployeeId", "FromDate", "ToDate")));
        s.on("/api/employee/employeemanualpunchv2", r -> {
            String today = java.time.LocalDate.now().toString();
            JsonObject open = null;
            for (JsonObject punch : s.find("punches", fields("EmployeeId", r.get("EmployeeId")), "EmployeeId"))
                if (text(punch, "Date").equals(today) && text(punch, "OutTime").isEmpty())
                    open = punch;
            if (r.get("IsCheck").equals("true"))
                return status(11, open == null ? "Checked Out" : "Checked In");
            if (s.one("employees", "EmployeeId", r.get("EmployeeId")) == null)
                return status(0, "Employee not found");
            String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH));
            if (open != null) {
                open.addProperty("OutTime", time);
                return status(1, "Checked out successfully");
            }
            JsonObject punch = copy(r, "EmployeeId", "Latitude", "Longitude", "Location");
            punch.addProperty("Date", today);
            punch.addProperty("InTime", time);
            punch.addProperty("OutTime", "");
            s.insert("punches", "PunchId", punch);
            return status(1, "Checked in successfully");
        });

        // ---- teacher dashboard: the divisions of the class teacher and their students ----
        s.on("/api/attendance/genderwisestrength", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject division : divisionsOf(s, r.get("EmployeeId"))) {
                JsonObject strength = new JsonObject();
                strength.addProperty("ClassDivision", title(s, division));
                int male = 0, female = 0;
                for (JsonObject student : studentsOf(s, division))
                    if (text(student, "Gender").equals("Male"))
                        male++;
                    else
                        female++;
                strength.addProperty("Male", male);
                strength.addProperty("Female", female);
                strength.addProperty("Total", male + female);
                divisions.add(strength);
            }
            JsonObject answer = divisions.size() == 0 ? status(0, "No data found") : status(1, "Success");
            answer.add("ClassDivisionList", divisions);
            return answer;
        });
        s.on("/api/attendance/GetMyClassStudentListv2", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject division : divisionsOf(s, r.get("EmployeeId")))
                for (JsonObject student : studentsOf(s, division)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ClassDivision", title(s, division));
                    row.addProperty("ClassOrderIndex", text(division, "ClassId"));
                    row.addProperty("DivisionOrderIndex", text(division, "Id"));
                    row.addProperty("StudenId", text(student, "SUId"));
                    row.addProperty("StudentName", text(student, "FirstName"));
                    row.addProperty("Code", text(student, "Code"));
                    row.addProperty("RollNo", text(student, "RollNo"));
                    row.addProperty("ContactNo", text(student, "ParentContactNo"));
                    students.add(row);
                }
            return s.list("StudentListOutList", students);
        });

        // ---- alerts: divisions (2001, also asked without V2) or departments, SMS credit, sending ----
        s.on("/api/communication/classdivisionlist", r -> {
            List<JsonObject> divisions = new ArrayList<>();
            for (JsonObject division : s.rows("divisions"))
                if (text(s.one("classes", "Id", text(division, "ClassId")), "OrgId").equals(r.get("OrgId")))
                    divisions.add(source("2001", "Division", text(division, "Id"), title(s, division)));
            return s.list("ClassDivisionList", divisions);
        });
        s.on("/api/communication/circulardepartmentlistv3", r -> {
            JsonArray departments = new JsonArray();
            for (JsonObject department : s.find("departments", r, "OrgGroupId"))
                departments.add(source("2002", "Department", text(department, "DepartmentId"), text(department, "Title")));
            return departments;
        });
        s.on("/api/alert/getsmscredit", r -> {
            JsonObject credit = s.one("smscredits", "OrgId", r.get("OrgId"));
            if (credit == null)
                return status(0, "SMS is not configured");
            JsonObject answer = status(1, "Success");
            answer.addProperty("SMSCredit", text(credit, "SMSCredit"));
            return answer;
        });
        // One object per division or department; an SMS needs a credit for each recipient.
        s.on("/api/alert/sendalertv3", r -> {
            List<JsonObject> alerts = new ArrayList<>();
            int recipients = 0, sms = 0;
            for (JsonElement element : r.body.getAsJsonArray()) {
                JsonObject alert = element.getAsJsonObject().deepCopy();
                boolean division = text(alert, "SourceTypeId").equals("2001");
                int count = s.find(division ? "students" : "employees", fields(division ? "DivisionId" : "DepartmentId", text(alert, "Id")),
                        division ? "DivisionId" : "DepartmentId").size();
                alert.addProperty("Recipients", count);
                alerts.add(alert);
                recipients += count;
                if (text(alert, "IsSMS").equals("true"))
                    sms += count;
            }
            if (alerts.isEmpty())
                return status(0, "Please select at least one division");
            JsonObject credit = s.one("smscredits", "OrgId", text(alerts.get(0), "OrgId"));
            if (sms > 0 && (credit == null || Endpoints.number(text(credit, "SMSCredit")) < sms))
                return status(0, "Insufficient SMS credit");
            if (sms > 0)
                credit.addProperty("SMSCredit", String.valueOf(Endpoints.number(text(credit, "SMSCredit")) - sms));
            for (JsonObject alert : alerts)
                s.insert("alerts", "AlertId", alert);
            return status(1, "Alert sent to " + recipients + " recipients");
        });

        // ---- transport alerts: the routes, the template of an alert mode (2 SMS, 1 email, 3 notification), the riders of a route, sending ----
        s.on("/api/Transport/sendalertbusroute", r -> {
            List<JsonObject> routes = new ArrayList<>();
            for (JsonObject route : s.find("transportroutes", r, "OrgGroupId")) {
                JsonObject row = route.deepCopy();
                row.addProperty("NoOfStudent", String.valueOf(s.find("transportstudents", fields("BusRouteId", text(route, "BusRouteId")), "BusRouteId").size()));
                routes.add(row);
            }
            return s.list("SendAlertBusRouteOutList", routes);
        });
        s.on("/api/Transport/sendalerttemplate", r -> {
            List<JsonObject> templates = s.find("alerttemplates", r, "OrgId", "EventId", "AlertModeId");
            if (templates.isEmpty())
                return status(0, "No template found");
            JsonObject answer = status(1, "Success");
            answer.addProperty("Field", text(templates.get(0), "Field"));
            answer.addProperty("Template", text(templates.get(0), "Template"));
            return answer;
        });
        s.on("/api/Transport/sendalertpickuppoint", r -> {
            List<JsonObject> riders = new ArrayList<>();
            for (JsonObject rider : s.find("transportstudents", r, "BusRouteId")) {
                JsonObject student = s.one("students", "SUId", text(rider, "StudentId"));
                riders.add(copy(fields("Code", text(student, "Code"), "StudentName", text(student, "FirstName")), "Code", "StudentName"));
            }
            return s.list("SendAlertPickUpPointOutList", riders);
        });
        // Code names the chosen riders (comma separated), or is empty for every rider of the route; an SMS needs a credit for each.
        s.on("/api/Transport/sendalerttransport", r -> {
            if (s.one("transportroutes", "BusRouteId", r.get("BusRouteId")) == null || r.get("Template").isEmpty())
                return status(0, "Please select a bus route and enter a message");
            List<JsonObject> alerts = new ArrayList<>();
            for (JsonObject rider : s.find("transportstudents", r, "BusRouteId")) {
                JsonObject student = s.one("students", "SUId", text(rider, "StudentId"));
                if (r.get("Code").isEmpty() || ("," + r.get("Code") + ",").contains("," + text(student, "Code") + ",")) {
                    JsonObject alert = copy(r, "BusRouteId", "TransportId", "AlertModeId", "Template", "UserId");
                    alert.addProperty("StudentId", text(rider, "StudentId"));
                    alerts.add(alert);
                }
            }
            if (alerts.isEmpty())
                return status(0, "Please select at least one pickup point");
            JsonObject credit = s.one("smscredits", "OrgId", text(s.one("users", "UserId", r.get("UserId")), "OrgId"));
            if (r.get("AlertModeId").equals("2")) {
                if (credit == null || Endpoints.number(text(credit, "SMSCredit")) < alerts.size())
                    return status(0, "Insufficient SMS credit");
                credit.addProperty("SMSCredit", String.valueOf(Endpoints.number(text(credit, "SMSCredit")) - alerts.size()));
            }
            for (JsonObject alert : alerts)
                s.insert("transportalerts", "TransportAlertId", alert);
            return status(1, "Transport alert sent to " + alerts.size() + " recipients");
        });

        // ---- digital forms of the employee: every student of the form's organisation, submitted or not ----
        // (registered again over LearningEndpoints' answer, which holds only the submitted rows, so the pending list of the form's details showed none)
        s.on("/api/student/digitalformstudentlistget", r -> {
            JsonObject form = s.one("digitalforms", "DigitalFormId", r.get("DigitalFormId"));
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : form == null ? new ArrayList<JsonObject>() : s.find("students", fields("OrgId", text(form, "OrgId")), "OrgId")) {
                String academicId = text(s.one("users", "UserSourceId", text(student, "SUId")), "AcademicId");
                JsonObject submission = null;
                for (JsonObject given : s.find("digitalformsubmissions", r, "DigitalFormId"))
                    if (text(given, "AcademicId").equals(academicId))
                        submission = given;
                JsonObject row = copy(fields("StudentName", text(student, "FirstName"), "Code", text(student, "Code"), "AcademicId", academicId,
                        "ClassDivision", title(s, s.one("divisions", "Id", text(student, "DivisionId"))), "SubmittedDate", text(submission, "SubmittedDate")),
                        "StudentName", "Code", "AcademicId", "ClassDivision", "SubmittedDate");
                row.addProperty("IsSubmitted", submission != null);
                students.add(row);
            }
            return s.list("DigitalFormStudentList", students);
        });

        // ---- employee documents ----
        s.on("/api/employee/employeeuploadeddocumentlistget", r -> s.array(s.find("employeedocuments", r, "OrgId", "UserSourceId")));

        // ---- transport attendance: the routes of a driver or conductor, their students, IN/OUT marks of a day ----
        s.on("/api/transport/verifydriverconductorlogin", r -> {
            List<JsonObject> routes = new ArrayList<>();
            for (JsonObject route : s.rows("transportroutes"))
                if (text(route, "StaffIds").contains("," + r.get("EmployeeId") + ",")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("BusRouteId", text(route, "BusRouteId"));
                    row.addProperty("BusRouteName", text(route, "BusRouteName"));
                    row.addProperty("NoOfStudent", String.valueOf(s.find("transportstudents", fields("BusRouteId", text(route, "BusRouteId")), "BusRouteId").size()));
                    routes.add(row);
                }
            return s.list("VerifyEmployeeList", routes);
        });
        s.on("/api/transport/getbusroutestudentlist", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject rider : s.find("transportstudents", r, "BusRouteId")) {
                JsonObject student = s.one("students", "SUId", text(rider, "StudentId"));
                JsonObject division = s.one("divisions", "Id", text(student, "DivisionId"));
                JsonObject mark = transportMark(s, r.get("AttendanceDate"), r.get("BusRouteId"), text(rider, "StudentId"));
                JsonObject row = new JsonObject();
                row.addProperty("StudentId", text(rider, "StudentId"));
                row.addProperty("StudentName", text(student, "FirstName"));
                row.addProperty("StudentCode", text(student, "Code"));
                row.addProperty("StudentPhoto", "");
                row.addProperty("ClassDiv", division == null ? "" : title(s, division));
                row.addProperty("StopName", text(rider, "StopName"));
                row.addProperty("IsPresentPickup", mark != null && text(mark, "IsPresentPickup").equals("true"));
                row.addProperty("IsPresentDrop", mark != null && text(mark, "IsPresentDrop").equals("true"));
                students.add(row);
            }
            return s.list("BusRouteStudentList", students);
        });
        // The students of the route who still owe fees, with the amount from their fee setups.
        s.on("/api/transport/getstudentfeedetailist", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject rider : s.find("transportstudents", r, "BusRouteId")) {
                double owed = 0;
                for (JsonObject fee : PaymentEndpoints.pending(s.find("feesetups", fields("UserSourceId", text(rider, "StudentId")), "UserSourceId")))
                    owed += PaymentEndpoints.amount(text(fee, "PendingAmount"));
                if (owed == 0)
                    continue;
                JsonObject student = s.one("students", "SUId", text(rider, "StudentId"));
                students.add(copy(fields("StudentId", text(rider, "StudentId"), "StudentName", text(student, "FirstName"), "StudentCode", text(student, "Code"),
                        "ClassDiv", title(s, s.one("divisions", "Id", text(student, "DivisionId"))), "StopName", text(rider, "StopName"),
                        "PendingFee", PaymentEndpoints.plain(owed)), "StudentId", "StudentName", "StudentCode", "ClassDiv", "StopName", "PendingFee"));
            }
            return s.list("StudentFeeDetailList", students);
        });
        // IN saves the pick-up marks, OUT the drop marks, of each student of the route on that day.
        s.on("/api/transport/updateattendance", r -> {
            JsonObject answer = new JsonObject();
            if (s.one("transportroutes", "BusRouteId", r.get("BusRouteId")) == null) {
                answer.addProperty("StatusId", "0");
                answer.addProperty("Message", "Bus route not found");
                return answer;
            }
            boolean in = r.get("RouteMode").equalsIgnoreCase("IN");
            for (JsonElement element : r.body.getAsJsonObject().getAsJsonArray("StudentDataList")) {
                JsonObject given = element.getAsJsonObject();
                String studentId = text(given, "StudentId");
                JsonObject mark = transportMark(s, r.get("AttendanceDate"), r.get("BusRouteId"), studentId);
                if (mark == null) {
                    mark = copy(r, "AttendanceDate", "BusRouteId");
                    mark.addProperty("StudentId", studentId);
                    mark.addProperty("IsPresentPickup", "false");
                    mark.addProperty("IsPresentDrop", "false");
                    s.insert("transportattendance", "Id", mark);
                }
                String value = in ? text(given, "IsPresentPickUp") : text(given, "IsPresentDrop");
                mark.addProperty(in ? "IsPresentPickup" : "IsPresentDrop", value);
            }
            answer.addProperty("StatusId", "1");
            answer.addProperty("Message", "Attendance saved");
            return answer;
        });

        // ---- visitor gate pass: the visits of a period, the out time of a visitor ----
        s.on("/api/frontoffice/VisitorLogGetV2", r -> {
            List<JsonObject> visits = new ArrayList<>();
            for (JsonObject visit : s.find("visitors", r, "OrgGroupId", "StatusId"))
                if (text(visit, "Date").compareTo(r.get("FromVisitDate")) >= 0 && text(visit, "Date").compareTo(r.get("ToVisitDate")) <= 0)
                    visits.add(visit);
            return s.list("VisitorLogGetList", visits);
        });
        // The approval queue of the employee a visitor came to meet; StatusId 740 pending, 741 approved, 742 rejected (0 all).
        s.on("/api/frontoffice/VisitorLogListingGet", r -> {
            List<JsonObject> visits = new ArrayList<>();
            for (JsonObject visit : s.find("visitors", fields("OrgId", r.get("OrgId"), "WhomToMeetId", r.get("UserSourceId"), "StatusId", r.get("StatusId")),
                    "OrgId", "WhomToMeetId", "StatusId"))
                if (text(visit, "Date").compareTo(r.get("FromVisitDate")) >= 0 && text(visit, "Date").compareTo(r.get("ToVisitDate")) <= 0)
                    visits.add(visit);
            return s.list("VisitorLogGetList", visits);
        });
        s.on("/api/frontoffice/VisitorLogStatusUpdate", r -> {
            JsonObject visit = s.one("visitors", "VisitorId", r.get("VisitorId"));
            String status = r.get("StatusId").equals("741") ? "Approved" : r.get("StatusId").equals("742") ? "Rejected" : "";
            if (visit == null || status.isEmpty())
                return status(0, "Visitor not found");
            visit.addProperty("StatusId", r.get("StatusId"));
            visit.addProperty("Status", status);
            return status(1, "Visitor " + status.toLowerCase());
        });
        s.on("/api/frontoffice/visitorlogouttimeget", r -> {
            JsonObject visit = s.one("visitors", "VisitorId", r.get("VisitorId"));
            if (visit == null || !text(visit, "OrgId").equals(r.get("OrgId")))
                return status(0, "Visitor not found");
            if (text(visit, "InOutStatus").equals("1"))
                return status(0, "The visitor has already gone out");
            visit.addProperty("OutTime", r.get("OutTime").replace(' ', 'T'));
            visit.addProperty("InOutStatus", "1");
            return status(1, "Out time saved");
        });

        // ---- employee attendance register: employees of an organisation (and department) on a day ----
        s.on("/api/communication/circularorganizationlistv2", r -> {
            JsonArray organisations = new JsonArray();
            for (JsonObject organisation : s.find("organizations", r, "OrgGroupId"))
                organisations.add(source("1", "Organization", text(organisation, "Id"), text(organisation, "DisplayTitle")));
            return organisations;
        });
        s.on("/api/employee/EmployeeDropDownListGet", r -> {
            // OrgId 0 (the screen asks before its organisations are loaded) stands for every organisation
            if (!r.get("OrgId").equals("0") && s.one("organizations", "Id", r.get("OrgId")) == null)
                return status(0, "Organization not found");
            JsonObject answer = status(1, "Success");
            JsonArray departments = new JsonArray();
            for (JsonObject department : s.rows("departments")) {
                JsonObject row = new JsonObject();
                row.addProperty("DepartmentId", text(department, "DepartmentId"));
                row.addProperty("DepartmentName", text(department, "Title"));
                departments.add(row);
            }
            answer.add("DepartmentDropDownList", departments);
            answer.add("LeaveDropDownList", s.array(s.rows("leavetypes")));
            answer.add("PeriodDropDownList", s.array(s.rows("leaveperiods")));
            answer.add("ReasonDropDownList", s.array(s.rows("absentreasons")));
            return answer;
        });
        s.on("/api/employee/EmployeeRegisterGet", r -> {
            JsonArray register = new JsonArray();
            for (JsonObject employee : s.find("employees", r, "OrgId", "DepartmentId", "EmployeeCode")) {
                JsonObject mark = employeeMark(s, text(employee, "EmployeeId"), r.get("AttendanceDate"));
                JsonObject row = new JsonObject();
                row.addProperty("EmployeeId", text(employee, "EmployeeId"));
                row.addProperty("EmployeeName", text(employee, "EmployeeName"));
                row.addProperty("EmployeeCode", text(employee, "EmployeeCode"));
                row.addProperty("DepartmentName", text(employee, "EmployeeDepartment"));
                for (String column : new String[]{"IsPresent", "AbsentReasonId", "LeaveTypeId", "LeavePeriodId"})
                    row.addProperty(column, mark == null ? (column.equals("IsPresent") ? "true" : "0") : text(mark, column));
                register.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", register.size() == 0 ? 0 : 1);
            answer.addProperty("Message", register.size() == 0 ? "No data found" : "Success");
            answer.addProperty("Note", "");
            answer.add("EmployeeRegister", register);
            return answer;
        });
        s.on("/api/employee/TakeEmployeAttendance", r -> {
            JsonObject answer = new JsonObject();
            int saved = 0;
            for (JsonElement element : r.body.getAsJsonObject().getAsJsonArray("TakeAttendanceDetailList")) {
                JsonObject given = element.getAsJsonObject();
                if (s.one("employees", "EmployeeId", text(given, "EmployeeId")) == null)
                    continue;
                JsonObject mark = employeeMark(s, text(given, "EmployeeId"), text(given, "AttendanceDate"));
                if (mark == null)
                    mark = s.insert("employeeattendance", "Id", new JsonObject());
                for (String column : new String[]{"EmployeeId", "AttendanceDate", "OrgId", "IsPresent", "AbsentReasonId", "LeaveTypeId", "LeavePeriodId"})
                    mark.addProperty(column, text(given, column));
                saved++;
            }
            answer.addProperty("StatusId", saved > 0 ? "1" : "0");
            answer.addProperty("StatusText", saved > 0 ? "Attendance saved for " + saved + " employees" : "No employee to save");
            return answer;
        });

        // ---- exam mark entry: the teacher's divisions, their exams and subjects, the marks of a subject ----
        s.on("/api/genralassessment/markentryclassdivget", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            JsonObject batch = s.one("batches", "OrgGroupBatchId", r.get("OrgGroupBatchId"));
            List<JsonObject> divisions = new ArrayList<>();
            for (JsonObject division : divisionsOf(s, text(user, "UserSourceId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("ClassDiv", title(s, division));
                row.addProperty("DivisionId", text(division, "Id"));
                row.addProperty("ClassId", text(division, "ClassId"));
                row.addProperty("BatchId", text(batch, "Id"));
                row.addProperty("OrgGroupBatchTitle", text(batch, "Title"));
                row.addProperty("OrgId", r.get("OrgId"));
                row.addProperty("OrganizationName", text(s.one("organizations", "Id", r.get("OrgId")), "DisplayTitle"));
                divisions.add(row);
            }
            return s.list("MarkEntryClassDivList", divisions);
        });
        s.on("/api/genralassessment/markentryexamget", r -> s.list("MarkEntryExamList", s.find("exams", r, "DivisionId")));
        s.on("/api/genralassessment/markentrysubjectget", r -> s.list("MarkEntrySubjectList", s.find("examdetails", r, "ExamId")));
        s.on("/api/genralassessment/markentryexamstatusget", r -> {
            JsonObject exam = s.one("exams", "ExamId", r.get("ExamId"));
            if (exam == null)
                return status(0, "Exam not found");
            JsonObject state = new JsonObject();
            state.addProperty("StatusId", text(exam, "StatusId"));
            state.addProperty("ExamStatus", text(exam, "ExamStatus"));
            return s.list("MarkEntryExamStatusList", List.of(state));
        });
        s.on("/api/genralassessment/markentrystudentlistget", r -> {
            JsonObject detail = s.one("examdetails", "ExamDetailId", r.get("ExamDetailId"));
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : detail == null ? new ArrayList<JsonObject>() : s.find("students", r, "DivisionId")) {
                JsonObject result = result(s, r.get("ExamDetailId"), text(student, "SUId"));
                JsonObject row = new JsonObject();
                row.addProperty("AcademicId", text(student, "SUId"));
                row.addProperty("ExamDetailId", r.get("ExamDetailId"));
                row.addProperty("RollNo", text(student, "RollNo"));
                row.addProperty("Code", text(student, "Code"));
                row.addProperty("StudentName", text(student, "FirstName"));
                row.addProperty("MaximumMark", text(detail, "MaximumMark"));
                row.addProperty("ResultId", result == null ? "0" : text(result, "ResultId"));
                row.addProperty("Obtain", result == null ? "0" : text(result, "ObtainMark"));
                row.addProperty("IsPresent", result == null ? "true" : text(result, "IsPresent"));
                students.add(row);
            }
            return s.list("MarkEntryStudentDataList", students);
        });
        // Refused when the exam is locked (504) or a mark is above the subject's maximum.
        s.on("/api/genralassessment/markentrystudentlistadd", r -> {
            JsonObject answer = new JsonObject();
            JsonObject exam = s.one("exams", "ExamId", r.get("ExamId"));
            JsonObject detail = s.one("examdetails", "ExamDetailId", r.get("ExamDetailId"));
            String refusal = exam == null || detail == null ? "Exam not found" : text(exam, "StatusId").equals("504") ? "Marks of this exam are locked" : "";
            JsonArray marks = r.body.getAsJsonObject().getAsJsonArray("ResultDetailList");
            for (JsonElement element : marks)
                if (refusal.isEmpty() && Double.parseDouble("0" + text(element.getAsJsonObject(), "ObtainMark")) > Double.parseDouble(text(detail, "MaximumMark")))
                    refusal = "Obtained mark is above the maximum mark";
            if (!refusal.isEmpty()) {
                answer.addProperty("StatusId", "0");
                answer.addProperty("StatusText", refusal);
                return answer;
            }
            for (JsonElement element : marks) {
                JsonObject given = element.getAsJsonObject();
                JsonObject result = result(s, r.get("ExamDetailId"), text(given, "AcademicId"));
                if (result == null) {
                    result = copy(r, "ExamId", "ExamDetailId");
                    result.addProperty("AcademicId", text(given, "AcademicId"));
                    s.insert("examresults", "ResultId", result);
                }
                result.addProperty("IsPresent", text(given, "IsPresent"));
                result.addProperty("ObtainMark", text(given, "ObtainMark"));
            }
            answer.addProperty("StatusId", "1");
            answer.addProperty("StatusText", "Marks saved for " + marks.size() + " students");
            return answer;
        });

        // ---- admin timetable: the employees to choose from ----
        s.on("/api/communication/employeelistv2", r -> {
            List<JsonObject> employees = new ArrayList<>();
            for (JsonObject employee : s.find("employees", r, "OrgId", "DepartmentId"))
                employees.add(source("95", "Employee", text(employee, "EmployeeId"), text(employee, "EmployeeName")));
            return s.list("EmployeeListv2", employees);
        });
        // The timetable of the class division chosen instead.
        s.on("/api/student/GetMyTimeTableStudentWisev2", r -> {
            JsonObject answer = s.list("MyTimeTableStudentWiseList", r.has("DivisionId") ? StudentEndpoints.timetable(s, r.get("DivisionId"), r.get("BatchId")) : new ArrayList<>());
            answer.addProperty("Weekoffs", text(s.one("weekoffs", "OrgId", r.get("OrgId")), "WeekOffs"));
            return answer;
        });

        // ---- query queue: the queries assigned to an employee, by status (209 open, 210 closed, 709 hold) ----
        s.on("/api/communication/assignedquerylistv2", r -> {
            JsonArray queries = new JsonArray();
            for (JsonObject query : s.find("queries", fields("AssignToEmployeeId", r.get("SourceId"), "OrgGroupBatchId", r.get("OrgGroupBatchId")),
                    "AssignToEmployeeId", "OrgGroupBatchId")) {
                String day = text(query, "Date");
                if (!queueStatus(query).equals(r.get("StatusId")) || day.compareTo(r.get("FromDate")) < 0 || day.compareTo(r.get("ToDate")) > 0)
                    continue;
                JsonObject user = s.one("users", "UserId", text(query, "UserId"));
                JsonObject student = s.one("students", "SUId", text(user, "UserSourceId"));
                JsonObject division = s.one("divisions", "Id", text(student, "DivisionId"));
                JsonObject row = new JsonObject();
                row.addProperty("QueryId", text(query, "QueryId"));
                row.addProperty("QueryNumber", text(query, "QueryNumber"));
                row.addProperty("QueryTitle", text(query, "Title"));
                row.addProperty("QueryRemark", text(query, "Remark"));
                row.addProperty("QueryCategoryId", text(query, "QueryCategoryId"));
                row.addProperty("QueryCategoryTitle", text(s.one("querycategories", "QueryCategoryId", text(query, "QueryCategoryId")), "Title"));
                row.addProperty("QueryStatusId", queueStatus(query));
                row.addProperty("QueryStatus", text(query, "StatusMaster"));
                // Stored as the query form stamps it (dd/MM/yyyy hh:mm a), sent as the queue list parses it (MMM dd yyyy hh:mma)
                row.addProperty("QueryCreatedDateTime", LocalDateTime.parse(text(query, "CreatedDateTime"), DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", java.util.Locale.ENGLISH))
                        .format(DateTimeFormatter.ofPattern("MMM dd yyyy hh:mma", java.util.Locale.ENGLISH)));
                row.addProperty("SourceName", text(user, "DisplayTitle"));
                row.addProperty("SourceType", text(user, "Role"));
                row.addProperty("ClasDivOrDept", division == null ? "" : title(s, division));
                row.addProperty("OrgTitle", text(s.one("organizations", "Id", text(query, "OrgId")), "DisplayTitle"));
                queries.add(row);
            }
            return queries;
        });
        s.on("/api/communication/assignedquerycategorylist", r -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : s.rows("querycategories"))
                if (!s.find("queries", fields("AssignToEmployeeId", r.get("SourceId"), "QueryCategoryId", text(category, "QueryCategoryId")),
                        "AssignToEmployeeId", "QueryCategoryId").isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("QueryCategoryId", text(category, "QueryCategoryId"));
                    row.addProperty("QueryCategoryTitle", text(category, "Title"));
                    categories.add(row);
                }
            return categories;
        });
        s.on("/api/communication/querystatusupdate", r -> {
            JsonObject query = s.one("queries", "QueryId", r.get("QueryId"));
            String master = r.get("StatusId").equals("210") ? "Closed" : r.get("StatusId").equals("709") ? "Hold" : r.get("StatusId").equals("209") ? "Open" : "";
            JsonObject answer = new JsonObject();
            if (query == null || master.isEmpty()) {
                answer.addProperty("Result", "0");
                return answer;
            }
            query.addProperty("StatusId", r.get("StatusId"));
            query.addProperty("StatusMaster", master);
            answer.addProperty("Result", "1");
            return answer;
        });

        // ---- student / employee photo upload: the people of a division (2003) or department (95), their new photos ----
        s.on("/api/common/UploadBulkPhotodatalistv2", r -> {
            boolean students = r.get("SourceTypeId").equals("2003");
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject person : s.find(students ? "students" : "employees", fields(students ? "DivisionId" : "DepartmentId", r.get("SourceId"), "OrgId", r.get("OrgId")),
                    students ? "DivisionId" : "DepartmentId", "OrgId")) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", text(person, students ? "SUId" : "EmployeeId"));
                row.addProperty("Code", text(person, students ? "RollNo" : "EmployeeCode"));
                row.addProperty("Name", text(person, students ? "FirstName" : "EmployeeName"));
                row.addProperty("Photo", text(person, students ? "StudentPhoto" : "EmployeePhoto"));
                people.add(row);
            }
            return s.list("UploadBulkPhotoList", people);
        });
        s.on("/api/common/addbulkphotolist", r -> {
            boolean students = r.get("SourceTypeId").equals("2003");
            int saved = 0;
            for (JsonElement element : r.body.getAsJsonObject().getAsJsonArray("BulkPhoto")) {
                JsonObject person = s.one(students ? "students" : "employees", students ? "SUId" : "EmployeeId", text(element.getAsJsonObject(), "Id"));
                if (person != null && !text(element.getAsJsonObject(), "Photo").isEmpty()) {
                    person.addProperty(students ? "StudentPhoto" : "EmployeePhoto", text(element.getAsJsonObject(), "Photo"));
                    saved++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("StatusId", saved > 0 ? "1" : "0");
            answer.addProperty("StatusText", saved > 0 ? "Photo saved" : "No photo saved");
            return answer;
        });

        // ---- online learning (teacher/admin): the lists to create a lecture from, saving it, its scope ----
        s.on("/api/academicdetail/onlinelearninglecturelistfiltersv2", r -> {
            JsonObject answer = status(1, "Success");
            answer.add("LearningTypeList", s.array(s.rows("learningtypes")));
            JsonArray classes = new JsonArray();
            for (JsonObject row : s.find("classes", r, "OrgId")) {
                JsonObject organisation = s.one("organizations", "Id", text(row, "OrgId"));
                JsonObject entry = new JsonObject();
                entry.addProperty("ClassId", text(row, "Id"));
                entry.addProperty("ClassName", text(row, "Title"));
                entry.addProperty("DepartmentId", "1");
                entry.addProperty("DepartmentName", "School");
                entry.addProperty("OrgId", text(row, "OrgId"));
                entry.addProperty("OrgName", text(organisation, "DisplayTitle"));
                classes.add(entry);
            }
            answer.add("ClassList", classes);
            JsonArray teachers = new JsonArray();
            for (JsonObject employee : s.find("employees", r, "OrgId")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("EmployeeId", text(employee, "EmployeeId"));
                entry.addProperty("EmployeeName", text(employee, "EmployeeName"));
                teachers.add(entry);
            }
            answer.add("TeacherList", teachers);
            JsonArray subjects = new JsonArray();
            for (JsonObject subject : s.rows("subjects"))
                if (r.has("ClassId") && text(subject, "ClassId").equals(r.get("ClassId")))
                    subjects.add(subject(text(subject, "Id"), text(subject, "Title")));
            answer.add("SubjectList", subjects);
            answer.add("TopicList", s.array(r.has("SubjectId") ? s.find("lecturetopics", r, "SubjectId") : new ArrayList<>()));
            return answer;
        });
        s.on("/api/academicdetail/getonlinelearningmeetingaccountlist", r -> s.list("GetOnlineLearningMeetingAccountList", s.find("meetingaccounts", r, "OrgId")));
        s.on("/api/academicdetail/getonlinelearningtestlist", r -> s.list("GetOnlineLearningTestList", s.find("onlinetests", r, "ClassId", "SubjectId")));
        // OnlineLearningId 0 adds a lecture, another id changes that lecture.
        s.on("/api/academicdetail/onlinelearningAddv3", r -> {
            if (r.get("Title").isEmpty() || r.get("StartDate").compareTo(r.get("EndDate")) >= 0)
                return status(0, "Please enter a title and an end after the start");
            JsonObject lecture = r.has("OnlineLearningId") ? s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId")) : null;
            if (lecture == null)
                lecture = s.insert("onlinelectures", "OnlineLearningId", new JsonObject());
            JsonObject subject = s.one("subjects", "Id", r.get("SubjectId"));
            JsonObject type = s.one("learningtypes", "LearningTypeListId", r.get("LearningTypeId"));
            for (String column : new String[]{"OrgId", "BatchId", "ClassId", "SubjectId", "TeacherId", "TopicId", "LearningTypeId", "Description", "LecturePath", "MeetingId", "MeetingPassword", "CreatedUserId"})
                lecture.addProperty(column, r.get(column));
            lecture.addProperty("OnlineLearningTitle", r.get("Title"));
            lecture.addProperty("IsMeetingCreated", r.get("IsMeetingCreated").equals("true"));
            lecture.addProperty("SubjectName", text(subject, "Title"));
            lecture.addProperty("LearningTypeName", text(type, "LearningTypeListName"));
            lecture.addProperty("TeacherName", text(s.one("employees", "EmployeeId", r.get("TeacherId")), "EmployeeName"));
            lecture.addProperty("Topic", text(s.one("lecturetopics", "TopicId", r.get("TopicId")), "Topic"));
            lecture.addProperty("StartDate", r.get("StartDate").replace(' ', 'T'));
            lecture.addProperty("EndDate", r.get("EndDate").replace(' ', 'T'));
            lecture.addProperty("Date", r.get("StartDate").substring(0, 10));
            lecture.addProperty("FromTime", r.get("StartDate").substring(11));
            lecture.addProperty("ToTime", r.get("EndDate").substring(11));
            lecture.addProperty("Status", "Pending");
            JsonObject answer = status(1, "Lecture saved");
            answer.addProperty("OnlineLearningId", text(lecture, "OnlineLearningId"));
            return answer;
        });
        s.on("/api/academicdetail/onlinelearningclasslist", r -> {
            JsonArray classes = new JsonArray();
            for (JsonObject row : s.find("classes", r, "OrgId"))
                classes.add(source("2000", "Class", text(row, "Id"), text(row, "Title")));
            return classes;
        });
        s.on("/api/academicdetail/onlinelearningdivisionlist", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject division : s.find("divisions", r, "ClassId"))
                divisions.add(source("2001", "Division", text(division, "Id"), title(s, division)));
            return divisions;
        });
        s.on("/api/academicdetail/onlinelearninglecturescopegetapi", r -> {
            JsonObject answer = s.list("OnlineLearningLectureScopeGet", s.find("onlinelecturescopes", r, "OnlineLearningId"));
            answer.addProperty("DivisionId", text(s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId")), "DivisionId"));
            return answer;
        });
        // The scope replaces the lecture's earlier one; a division scope is what the students' lists read.
        s.on("/api/academicdetail/onlinelearningscopeadd", r -> {
            JsonObject lecture = s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId"));
            JsonArray scopes = r.body.getAsJsonObject().getAsJsonArray("AssignToList");
            if (lecture == null || scopes == null || scopes.size() == 0)
                return status(0, "Please select at least one scope");
            s.delete("onlinelecturescopes", "OnlineLearningId", r.get("OnlineLearningId"));
            List<String> titles = new ArrayList<>();
            for (JsonElement element : scopes) {
                JsonObject scope = element.getAsJsonObject();
                JsonObject division = text(scope, "SourceTypeId").equals("2001") ? s.one("divisions", "Id", text(scope, "SourceId")) : null;
                JsonObject row = new JsonObject();
                row.addProperty("OnlineLearningId", r.get("OnlineLearningId"));
                row.addProperty("SourceId", text(scope, "SourceId"));
                row.addProperty("SourceTypeId", text(scope, "SourceTypeId"));
                row.addProperty("Source", division == null ? text(scope, "SourceId") : title(s, division));
                s.insert("onlinelecturescopes", "Id", row);
                titles.add(text(row, "Source"));
                if (division != null) {
                    lecture.addProperty("DivisionId", text(division, "Id"));
                    lecture.addProperty("ClassDivision", title(s, division));
                }
            }
            lecture.addProperty("AssignedTo", String.join(", ", titles));
            return status(1, "Scope saved");
        });

        // ---- hostel attendance: hostels and their rooms, the residents of a room, the register of a day and type ----
        s.on("/api/hostel/hoteldropdownlist", r -> {
            JsonObject answer = status(1, "Success");
            answer.add("HostelList", s.array(s.find("hostels", r, "OrgId")));
            answer.add("AttendanceTypeList", s.array(s.rows("hostelattendancetypes")));
            answer.add("BuildingList", s.array(s.rows("hostelbuildings")));
            answer.add("AbsentReasonList", s.array(s.rows("hostelabsentreasons")));
            return answer;
        });
        s.on("/api/hostel/hostelBuildingRoomlist", r -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : s.find("hostelrooms", r, "HostelId", "BuildingId")) {
                JsonObject row = new JsonObject();
                row.addProperty("RoomId", text(room, "RoomId"));
                row.addProperty("Title", text(room, "Title"));
                boolean taken = !s.find("hostelattendance", fields("RoomId", text(room, "RoomId"), "AttendanceDate", r.get("AttendanceDate")), "RoomId", "AttendanceDate").isEmpty();
                row.addProperty("IsPresent", String.valueOf(taken));
                rooms.add(row);
            }
            return s.list("HostelBuildingRoomDetailsOutList", rooms);
        });
        s.on("/api/hostel/hostelAttendanceRegisterlist", r -> {
            List<JsonObject> register = new ArrayList<>();
            for (JsonObject resident : s.find("hostelresidents", r, "RoomId")) {
                JsonObject mark = hostelMark(s, r.get("AttendanceDate"), r.get("HostelAttendanceTypeId"), text(resident, "StudentId"));
                JsonObject row = new JsonObject();
                row.addProperty("AcademicId", text(resident, "StudentId"));
                row.addProperty("StudentName", text(s.one("students", "SUId", text(resident, "StudentId")), "FirstName"));
                row.addProperty("IsPresent", mark == null || text(mark, "IsPresent").equals("true"));
                row.addProperty("AbsentReasonId", mark == null ? "0" : text(mark, "AbsentReasonId"));
                register.add(row);
            }
            return s.list("HostelAttendanceRegisterList", register);
        });
        s.on("/api/hostel/createAttendanceregister", r -> {
            JsonArray register = r.body.getAsJsonObject().getAsJsonArray("AttendanceRegisterList");
            if (s.one("hostelrooms", "RoomId", r.get("RoomId")) == null || s.one("hostelattendancetypes", "AttendanceTypeId", r.get("HostelAttendanceTypeId")) == null)
                return status(0, "Please select a room and an attendance type");
            for (JsonElement element : register) {
                JsonObject given = element.getAsJsonObject();
                JsonObject mark = hostelMark(s, r.get("AttendanceDate"), r.get("HostelAttendanceTypeId"), text(given, "AcademicId"));
                if (mark == null) {
                    mark = copy(r, "AttendanceDate", "HostelAttendanceTypeId", "HostelId", "RoomId");
                    mark.addProperty("AcademicId", text(given, "AcademicId"));
                    s.insert("hostelattendance", "Id", mark);
                }
                mark.addProperty("IsPresent", text(given, "IsPresent"));
                mark.addProperty("AbsentReasonId", text(given, "AbsentReasonId"));
            }
            return status(1, "Attendance saved for " + register.size() + " students");
        });

        // ---- teacher dashboard: the strength of the class teacher's divisions by category, religion and day ----
        s.on("/api/attendance/categorywisestrength", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject division : divisionsOf(s, r.get("EmployeeId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("ClassDivision", title(s, division));
                row.add("CategorywiseStrengthList", strengthBy(s, division, "Category", "Category", "Male", "Female", "Total"));
                divisions.add(row);
            }
            JsonObject answer = status(1, "Success");
            answer.add("ClassDivisionList", divisions);
            return answer;
        });
        s.on("/api/attendance/Religionwisestrength", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject division : divisionsOf(s, r.get("EmployeeId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("classDivision", title(s, division));
                row.add("religionwiseStrengthList", strengthBy(s, division, "Religion", "religion", "male", "female", "total"));
                divisions.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", divisions.size() == 0 ? 0 : 1);
            answer.addProperty("message", divisions.size() == 0 ? "No data found" : "Success");
            answer.add("classDivisionList", divisions);
            return answer;
        });
        // Each day of the month on which the division's attendance was taken: present, absent and the strength.
        s.on("/api/attendance/datewiseattendancestrength", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject division : divisionsOf(s, r.get("EmployeeId"))) {
                java.util.Map<String, int[]> days = new java.util.TreeMap<>();
                List<JsonObject> students = studentsOf(s, division);
                for (JsonObject student : students) {
                    JsonObject user = s.one("users", "UserSourceId", text(student, "SUId"));
                    for (JsonObject mark : s.find("studentattendance", fields("AcademicId", text(user, "AcademicId"), "BatchId", r.get("BatchId")), "AcademicId", "BatchId"))
                        if (Integer.parseInt(text(mark, "Date").substring(5, 7)) == Integer.parseInt(r.get("Month")))
                            days.computeIfAbsent(text(mark, "Date"), day -> new int[2])[text(mark, "Presence").equals("P") ? 0 : 1]++;
                }
                JsonArray strength = new JsonArray();
                for (java.util.Map.Entry<String, int[]> day : days.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("AttendanceDate", day.getKey() + "T00:00:00");
                    row.addProperty("Present", day.getValue()[0]);
                    row.addProperty("Absent", day.getValue()[1]);
                    row.addProperty("Total", students.size());
                    strength.add(row);
                }
                JsonObject row = new JsonObject();
                row.addProperty("ClassDivision", title(s, division));
                row.add("DatewiseAttendanceStrengthList", strength);
                divisions.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("AttendanceClassDivisionList", divisions);
            return answer;
        });

        // ---- exam schedule of the batch: by class, and the papers of one day ----
        s.on("/api/genralassessment/examscheduleclasswise", r -> {
            List<JsonObject> exams = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject paper : s.find("examschedules", r, "OrgId", "BatchId"))
                if (seen.add(text(paper, "ExamId") + "/" + text(paper, "ClassId"))) {
                    JsonObject row = copy(fields("ExamId", text(paper, "ExamId"), "ClassId", text(paper, "ClassId"), "ExamName", text(paper, "ExamName")), "ExamId", "ClassId", "ExamName");
                    row.addProperty("ClassName", text(s.one("classes", "Id", text(paper, "ClassId")), "Title"));
                    exams.add(row);
                }
            return s.list("ExamScheduleClassWiseList", exams);
        });
        s.on("/api/genralassessment/examscheduledatewise", r -> {
            List<JsonObject> papers = new ArrayList<>();
            for (JsonObject paper : s.find("examschedules", r, "OrgId", "BatchId"))
                if (text(paper, "Date").equals(r.get("ExamDate"))) {
                    JsonObject row = paper.deepCopy();
                    row.addProperty("ExamDate", text(paper, "Date") + "T00:00:00");
                    row.addProperty("ClassName", text(s.one("classes", "Id", text(paper, "ClassId")), "Title"));
                    papers.add(row);
                }
            return s.list("ExamScheduleDateWiseList", papers);
        });

        // ---- data search: lesson plans and classwork/homework of a teacher, subject, class and period ----
        s.on("/api/communication/circulardepartmentlistv2", r -> {
            JsonArray departments = new JsonArray();
            for (JsonObject department : s.find("departments", fields("OrgGroupId", text(s.one("organizations", "Id", r.get("OrgId")), "OrgGroupId")), "OrgGroupId"))
                departments.add(source("2002", "Department", text(department, "DepartmentId"), text(department, "Title")));
            return departments;
        });
        // Registered again (StaffEndpoints answers classes and divisions only): the search screens also read the teachers
        // who teach in the organisation, the organisations of the group and the subjects of the teacher.
        s.on("/api/academicdetail/ClassworkHomeworkDropDownListv2", r -> {
            JsonArray classes = new JsonArray(), divisions = new JsonArray(), subjects = new JsonArray(), teachers = new JsonArray(), organisations = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId", "ClassId", "SubjectId")) {
                if (!r.has("ClassId") && seen.add("class " + text(slot, "ClassId")))
                    classes.add(copy(fields("ClassId", text(slot, "ClassId"), "ClassTitle", text(s.one("classes", "Id", text(slot, "ClassId")), "Title")), "ClassId", "ClassTitle"));
                divisions.add(copy(fields("DivisionId", text(slot, "DivisionId"), "DivisionTitle", text(s.one("divisions", "Id", text(slot, "DivisionId")), "Title")), "DivisionId", "DivisionTitle"));
            }
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId"))
                if (seen.add("subject " + text(slot, "SubjectId")))
                    subjects.add(subject(text(slot, "SubjectId"), text(s.one("subjects", "Id", text(slot, "SubjectId")), "Title")));
            for (JsonObject slot : s.find("teachersubjects", r, "OrgId"))
                if (seen.add("teacher " + text(slot, "EmployeeId")))
                    teachers.add(copy(fields("EmployeeId", text(slot, "EmployeeId"), "EmployeeTitle", text(s.one("employees", "EmployeeId", text(slot, "EmployeeId")), "EmployeeName")), "EmployeeId", "EmployeeTitle"));
            for (JsonObject organisation : s.find("organizations", r, "OrgGroupId"))
                organisations.add(copy(fields("OrgId", text(organisation, "Id"), "OrganizationTitle", text(organisation, "DisplayTitle")), "OrgId", "OrganizationTitle"));
            JsonObject answer = new JsonObject();
            answer.add("ClassList", classes);
            answer.add("DivisionList", r.has("ClassId") ? divisions : new JsonArray());
            answer.add("SubjectList", subjects);
            answer.add("TeacherList", teachers);
            answer.add("OrganizationList", organisations);
            return answer;
        });
        // IsCompleted true finds the completed plans, false the plans not yet completed.
        s.on("/api/academicdetail/lessonplansearch", r -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : s.find("lessonplans", r, "EmployeeId", "SubjectId", "ClassId", "DivisionId", "FromDate", "ToDate"))
                if (text(plan, "IsCompleted").equals(r.get("IsCompleted"))) {
                    JsonObject row = copy(fields("StartDate", text(plan, "StartDate"), "EndDate", text(plan, "EndDate"), "EmployeeName", text(plan, "EmployeeName"),
                            "Subject", text(plan, "SubjectName"), "Class", text(plan, "ClassDivision"), "Topic", text(plan, "TopicName"), "IsComplete", text(plan, "IsCompleted")),
                            "StartDate", "EndDate", "EmployeeName", "Subject", "Class", "Topic", "IsComplete");
                    plans.add(row);
                }
            return s.list("GetLessonPlanList", plans);
        });
        // The classwork of the period; a row names its teacher by EmployeeId or by TeacherName.
        s.on("/api/academicdetail/ClassWorkHomeWorkSearch", r -> {
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject work : s.find("homework", r, "OrgGroupBatchId", "DivisionId", "FromDate", "ToDate")) {
                JsonObject division = s.one("divisions", "Id", text(work, "DivisionId"));
                JsonObject teacher = work.has("EmployeeId") ? s.one("employees", "EmployeeId", text(work, "EmployeeId")) : s.one("employees", "EmployeeName", text(work, "TeacherName"));
                JsonObject subject = s.one("subjects", "Title", text(work, "SubjectName"));
                if (r.has("EmployeeId") && !text(teacher, "EmployeeId").equals(r.get("EmployeeId")) || r.has("SubjectId") && !text(subject, "Id").equals(r.get("SubjectId"))
                        || r.has("ClassId") && !text(division, "ClassId").equals(r.get("ClassId")) || r.has("OrgId") && !text(teacher, "OrgId").equals(r.get("OrgId")))
                    continue;
                JsonObject row = new JsonObject();
                row.addProperty("ClassName", text(s.one("classes", "Id", text(division, "ClassId")), "Title"));
                row.addProperty("DivisionName", text(division, "Title"));
                row.addProperty("ClassWorkDate", text(work, "Date") + "T10:00:00");
                row.addProperty("CreatedDateTime", text(work, "Date") + "T10:00:00");
                row.addProperty("Classwork", text(work, "ClassWork"));
                row.addProperty("Homework", text(work, "HomeWork"));
                row.addProperty("OrgName", text(s.one("organizations", "Id", text(teacher, "OrgId")), "DisplayTitle"));
                row.addProperty("SubjectName", text(work, "SubjectName"));
                row.addProperty("TeacherName", text(teacher, "EmployeeName"));
                works.add(row);
            }
            JsonObject answer = s.list("ClassWorkHomeWorkSearchList", works);
            answer.addProperty("StatusCode", 1);
            return answer;
        });

        // ---- the lesson plan form: one saved plan with the ids of its division and topic, the lists of the form, saving ----
        s.on("/api/academicdetail/GetLessonPlanList", r -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : s.find("lessonplans", fields("LessonPlanId", r.get("LessonPlanId")), "LessonPlanId")) {
                JsonObject row = plan.deepCopy();
                for (JsonObject division : s.rows("divisions"))
                    if (title(s, division).equals(text(plan, "ClassDivision"))) {
                        row.addProperty("DivisionId", text(division, "Id"));
                        row.addProperty("ClassId", text(division, "ClassId"));
                    }
                for (JsonObject topic : s.find("lessontopics", fields("SubjectId", text(plan, "SubjectId")), "SubjectId"))
                    if (text(topic, "TopicTitle").equals(text(plan, "TopicName")))
                        row.addProperty("TopicId", text(topic, "TopicId"));
                plans.add(row);
            }
            return s.list("GetLessonPlanList", plans);
        });
        s.on("/api/academicdetail/GetDisplayFieldList", r -> s.list("DisplayFieldList", s.find("lessonplanfields", r, "OrgId")));
        s.on("/api/academicdetail/GetClassList", r -> {
            List<JsonObject> classes = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId", "OrgId"))
                if (seen.add(text(slot, "ClassId")))
                    classes.add(copy(fields("ClassId", text(slot, "ClassId"), "ClassTitle", text(s.one("classes", "Id", text(slot, "ClassId")), "Title")), "ClassId", "ClassTitle"));
            return s.list("ClassList", classes);
        });
        s.on("/api/academicdetail/GetDivisionList", r -> {
            List<JsonObject> divisions = new ArrayList<>();
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId", "OrgId", "ClassId"))
                divisions.add(copy(fields("DivisionId", text(slot, "DivisionId"), "DivisionTitle", text(s.one("divisions", "Id", text(slot, "DivisionId")), "Title")), "DivisionId", "DivisionTitle"));
            return s.list("DivisionList", divisions);
        });
        s.on("/api/academicdetail/GetSubjectList", r -> {
            List<JsonObject> subjects = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject slot : s.find("teachersubjects", r, "EmployeeId", "OrgId"))
                if (seen.add(text(slot, "SubjectId")))
                    subjects.add(subject(text(slot, "SubjectId"), text(s.one("subjects", "Id", text(slot, "SubjectId")), "Title")));
            return s.list("SubjectList", subjects);
        });
        s.on("/api/academicdetail/GetTopicList", r -> s.list("TopicList", s.find("lessontopics", r, "ClassId", "SubjectId")));
        s.on("/api/academicdetail/GetSubTopicList", r -> s.list("SubTopicList", s.find("lessonsubtopics", r, "TopicId")));
        // LessonPlanId 0 adds a plan for each division given; another id changes that plan. Dates come as yyyy-MM-dd.
        s.on("/api/academicdetail/GetLessonPlanAdd", r -> {
            JsonObject topic = s.one("lessontopics", "TopicId", r.get("TopicId"));
            if (topic == null || r.get("StartDate").isEmpty() || r.get("StartDate").compareTo(r.get("EndDate")) > 0)
                return status(0, "Please select a topic and valid dates");
            List<JsonObject> plans = new ArrayList<>();
            if (r.has("LessonPlanId") && s.one("lessonplans", "LessonPlanId", r.get("LessonPlanId")) == null)
                return status(0, "Lesson plan not found");
            for (String divisionId : r.get("DivisionId").split(","))
                plans.add(r.has("LessonPlanId") ? s.one("lessonplans", "LessonPlanId", r.get("LessonPlanId")) : s.insert("lessonplans", "LessonPlanId", new JsonObject()));
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            for (int i = 0; i < plans.size(); i++) {
                JsonObject plan = plans.get(i), division = s.one("divisions", "Id", r.get("DivisionId").split(",")[i].trim());
                for (String column : new String[]{"CreatedUserId", "EmployeeId", "AssessmentQuestion", "EssentialMaterial", "GuidedPractice", "IndependentPractice", "IndicativeHomework",
                        "IsCompleted", "LearningExperience", "NoOfPeriodRequired", "Objective", "SubTopic", "Summary", "TeacherExample", "ToolsAndTechniques", "TopicId"})
                    plan.addProperty(column, r.get(column));
                plan.addProperty("EmployeeName", text(s.one("employees", "EmployeeId", r.get("EmployeeId")), "EmployeeName"));
                plan.addProperty("ClassDivision", division == null ? "" : title(s, division));
                plan.addProperty("SubjectId", text(topic, "SubjectId"));
                plan.addProperty("SubjectName", text(s.one("subjects", "Id", text(topic, "SubjectId")), "Title"));
                plan.addProperty("TopicName", text(topic, "TopicTitle"));
                plan.addProperty("Date", r.get("StartDate"));
                plan.addProperty("StartDate", java.time.LocalDate.parse(r.get("StartDate")).format(shown) + " 10:00:00");
                plan.addProperty("EndDate", java.time.LocalDate.parse(r.get("EndDate")).format(shown) + " 10:00:00");
            }
            return status(1, r.has("LessonPlanId") ? "Lesson plan updated successfully" : "Lesson plan saved successfully");
        });
    }

    /** The divisions whose class teacher is the employee. */
    static List<JsonObject> divisionsOf(SchoolServer s, String employeeId) {
        List<JsonObject> divisions = new ArrayList<>();
        for (JsonObject link : s.find("classteachers", fields("EmployeeId", employeeId), "EmployeeId"))
            divisions.add(s.one("divisions", "Id", text(link, "DivisionId")));
        return divisions;
    }

    /** Male, female and total of a division's students for each value of a column of their details (studentdetails). */
    static JsonArray strengthBy(SchoolServer s, JsonObject division, String column, String key, String male, String female, String total) {
        java.util.Map<String, int[]> counts = new java.util.TreeMap<>();
        for (JsonObject student : studentsOf(s, division))
            counts.computeIfAbsent(text(s.one("studentdetails", "SUId", text(student, "SUId")), column), value -> new int[2])[text(student, "Gender").equals("Male") ? 0 : 1]++;
        JsonArray rows = new JsonArray();
        for (java.util.Map.Entry<String, int[]> count : counts.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty(key, count.getKey());
            row.addProperty(male, count.getValue()[0]);
            row.addProperty(female, count.getValue()[1]);
            row.addProperty(total, count.getValue()[0] + count.getValue()[1]);
            rows.add(row);
        }
        return rows;
    }

    static List<JsonObject> studentsOf(SchoolServer s, JsonObject division) {
        return s.find("students", fields("DivisionId", text(division, "Id")), "DivisionId");
    }

    static JsonObject transportMark(SchoolServer s, String date, String routeId, String studentId) {
        for (JsonObject mark : s.rows("transportattendance"))
            if (text(mark, "AttendanceDate").equals(date) && text(mark, "BusRouteId").equals(routeId) && text(mark, "StudentId").equals(studentId))
                return mark;
        return null;
    }

    static JsonObject employeeMark(SchoolServer s, String employeeId, String date) {
        for (JsonObject mark : s.rows("employeeattendance"))
            if (text(mark, "EmployeeId").equals(employeeId) && text(mark, "AttendanceDate").equals(date))
                return mark;
        return null;
    }

    static JsonObject result(SchoolServer s, String examDetailId, String academicId) {
        for (JsonObject result : s.rows("examresults"))
            if (text(result, "ExamDetailId").equals(examDetailId) && text(result, "AcademicId").equals(academicId))
                return result;
        return null;
    }

    /** The status id the query queue uses for a query's status. */
    static String queueStatus(JsonObject query) {
        String master = text(query, "StatusMaster");
        return master.equals("Closed") ? "210" : master.equals("Hold") ? "709" : "209";
    }

    static JsonObject subject(String id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("SubjectId", id);
        row.addProperty("SubjectName", name);
        return row;
    }

    static JsonObject hostelMark(SchoolServer s, String date, String typeId, String academicId) {
        for (JsonObject mark : s.rows("hostelattendance"))
            if (text(mark, "AttendanceDate").equals(date) && text(mark, "HostelAttendanceTypeId").equals(typeId) && text(mark, "AcademicId").equals(academicId))
                return mark;
        return null;
    }

    /** "Class 5-A" for a division row. */
    static String title(SchoolServer s, JsonObject division) {
        return text(s.one("classes", "Id", text(division, "ClassId")), "Title") + "-" + text(division, "Title");
    }
}
