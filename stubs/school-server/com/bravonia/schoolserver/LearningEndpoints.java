// Stands in for the school's server: the endpoints of the student jobs of online learning, e-books, e-content, library, behaviour, class, siblings, lost and found, tasks, transport, canteen, feedback, leave and forms, answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.bravonia.schoolserver.SchoolServer.status;
import static com.bravonia.schoolserver.SchoolServer.text;

class LearningEndpoints {

    static void register(SchoolServer s) {
        // ---- online learning (student): lectures of the student's division, details, assignment upload ----
        s.on("/api/academicdetail/onlinelearninglecturelistgetv3", r -> {
            JsonObject student = studentOfAcademic(s, r.get("SourceId"));
            List<JsonObject> lectures = new ArrayList<>();
            for (JsonObject row : s.find("onlinelectures", r, "OrgId", "FromDate", "ToDate"))
                if (student == null || text(row, "DivisionId").equals(text(student, "DivisionId")))
                    lectures.add(row);
            return s.list("OnlineLearningLectureListGetList", lectures);
        });
        s.on("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv4", r -> {
            List<JsonObject> lectures = new ArrayList<>();
            JsonObject student = studentOfAcademic(s, r.get("SourceId"));
            for (JsonObject row : s.find("onlinelectures", r, "OnlineLearningId")) {
                JsonObject lecture = row.deepCopy();
                lecture.addProperty("LearningType", text(row, "LearningTypeName"));
                // A student's own sitting of the lecture's test: its participant id, and whether it is done.
                JsonObject test = student == null || text(row, "TestId").isEmpty() ? null : s.find("etests", ModuleEndpoints.fields("TestId", text(row, "TestId"),
                        "UserSourceId", text(student, "SUId")), "TestId", "UserSourceId").stream().findFirst().orElse(null);
                if (test != null) {
                    lecture.addProperty("TestParticipantId", text(test, "TestParticipantId"));
                    lecture.addProperty("IsTestCompleted", text(test, "TestStatusId").equals("545"));
                }
                lectures.add(lecture);
            }
            JsonObject answer = s.list("OnlineLearningLectureListDetailsGetList", lectures);
            answer.add("ReferenceList", s.array(s.find("onlinelecturereferences", r, "OnlineLearningId")));
            answer.add("ResourceList", s.array(s.find("onlinelectureresources", r, "OnlineLearningId")));
            answer.add("AssignmentList", s.array(s.find("onlinelectureattachments", r, "OnlineLearningId")));
            return answer;
        });
        s.on("/api/academicdetail/uploadonlinelearningassignmentlistv3", r -> {
            SchoolServer.Req parts = parts(r);
            if (s.one("onlinelectures", "OnlineLearningId", parts.get("OnlineLearningId")) == null)
                return status(0, "Lecture not found");
            JsonObject upload = ModuleEndpoints.copy(parts, "OnlineLearningId", "SourceId", "SourceTypeId", "UserId", "UniqueText", "AssignmentFileUpload");
            ModuleEndpoints.stamp(upload, "CreatedDateTime");
            s.insert("onlinelearningassignments", "Id", upload);
            return status(1, "Assignment uploaded");
        });
        // The students of a lecture's division who handed in its assignment, with their files and the teacher's remark.
        s.on("/api/academicdetail/uploadstudentdocumentlistv2", r -> {
            JsonObject lecture = s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId"));
            if (lecture == null)
                return status(0, "Lecture not found");
            List<JsonObject> handedIn = new ArrayList<>();
            int total = 0;
            for (JsonObject student : s.find("students", ModuleEndpoints.fields("DivisionId", text(lecture, "DivisionId")), "DivisionId")) {
                total++;
                JsonArray files = new JsonArray();
                for (JsonObject upload : s.find("onlinelearningassignments", ModuleEndpoints.fields("OnlineLearningId", r.get("OnlineLearningId"), "SourceId", text(student, "SUId")), "OnlineLearningId", "SourceId")) {
                    JsonObject file = new JsonObject();
                    file.addProperty("AssignmentFileName", text(upload, "AssignmentFileUpload"));
                    file.addProperty("AssignmentPath", s.url() + "/files/" + text(upload, "AssignmentFileUpload"));
                    file.addProperty("IsDeleted", false);
                    files.add(file);
                }
                if (files.size() == 0)
                    continue;
                String academicId = text(s.one("users", "UserSourceId", text(student, "SUId")), "AcademicId");
                JsonObject line = new JsonObject();
                line.addProperty("StudentId", text(student, "SUId"));
                line.addProperty("AcademicId", academicId);
                line.addProperty("StudentName", text(student, "FirstName"));
                line.addProperty("RollNo", text(student, "RollNo"));
                line.addProperty("ClassName", text(lecture, "ClassDivision"));
                JsonObject remark = s.find("onlinelearningremarks", ModuleEndpoints.fields("OnlineLearningId", r.get("OnlineLearningId"), "AcademicId", academicId), "OnlineLearningId", "AcademicId")
                        .stream().findFirst().orElse(null);
                line.addProperty("AssignmentTeacherRemark", text(remark, "TeacherAssignmentRemark"));
                line.add("StudentWiseAssignmentList", files);
                handedIn.add(line);
            }
            JsonObject answer = s.list("UploadStudentDocumentList", handedIn);
            answer.addProperty("Total", String.valueOf(total));
            answer.addProperty("Uploaded", String.valueOf(handedIn.size()));
            answer.addProperty("Remaining", String.valueOf(total - handedIn.size()));
            return answer;
        });
        s.on("/api/academicdetail/onlinelearningteacherassignmentremarkadd", r -> {
            if (s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId")) == null || s.one("users", "AcademicId", r.get("AcademicId")) == null)
                return status(0, "Lecture or student not found");
            JsonObject remark = s.find("onlinelearningremarks", r, "OnlineLearningId", "AcademicId").stream().findFirst()
                    .orElseGet(() -> s.insert("onlinelearningremarks", "Id", ModuleEndpoints.copy(r, "OnlineLearningId", "AcademicId")));
            remark.addProperty("EmployeeId", r.get("EmployeeId"));
            remark.addProperty("TeacherAssignmentRemark", r.get("TeacherAssignmentRemark"));
            return status(1, "Remark saved");
        });
        // Who of the students has opened a lecture's references, resources and assignment.
        s.on("/api/academicdetail/onlinelearningassignmentviewget", r -> {
            java.util.Map<String, JsonObject> students = new java.util.LinkedHashMap<>();
            for (JsonObject view : s.find("onlinelearningviews", r, "OnlineLearningId")) {
                JsonObject student = s.one("students", "SUId", text(view, "SourceId"));
                if (student == null)
                    continue;
                JsonObject line = students.computeIfAbsent(text(student, "SUId"), id -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("StudentName", text(student, "FirstName"));
                    row.addProperty("Code", text(student, "Code"));
                    row.addProperty("RollNo", text(student, "RollNo"));
                    row.addProperty("Class", text(s.one("classes", "Id", text(student, "ClassId")), "Title") + "-" + text(s.one("divisions", "Id", text(student, "DivisionId")), "Title"));
                    for (String seen : new String[]{"IsViewAssignment", "IsViewReference", "IsViewResource"})
                        row.addProperty(seen, "No");
                    return row;
                });
                for (String seen : new String[]{"IsViewAssignment", "IsViewReference", "IsViewResource"})
                    if (text(view, seen).equals("true"))
                        line.addProperty(seen, "Yes");
            }
            return s.list("OnlineLearningAssignmentViewList", new ArrayList<>(students.values()));
        });
        s.on("/api/academicdetail/onlinelearningassignmentviewadd", r -> {
            s.insert("onlinelearningviews", "Id", ModuleEndpoints.copy(r, "OnlineLearningId", "UserId", "SourceId", "IsViewReference", "IsViewResource", "IsViewAssignment"));
            return status(1, "Success");
        });

        // A student's attendance of the live classes of the division held in a date range (those whose attendance is tracked).
        s.on("/api/academicdetail/onlinelearningstudentattendance", r -> {
            JsonObject student = studentOfAcademic(s, r.get("AcademicId"));
            List<JsonObject> lectures = new ArrayList<>();
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
            for (JsonObject lecture : s.find("onlinelectures", r, "FromDate", "ToDate"))
                if (student != null && text(lecture, "DivisionId").equals(text(student, "DivisionId"))
                        && text(lecture, "IsTrackAttendance").equals("true") && text(lecture, "IsMeetingStarted").equals("true")) {
                    long in = ins(s, text(lecture, "OnlineLearningId"), r.get("AcademicId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("StartDate", LocalDateTime.parse(text(lecture, "StartDate")).format(shown));
                    row.addProperty("EndDate", LocalDateTime.parse(text(lecture, "EndDate")).format(shown));
                    row.addProperty("TeacherName", text(lecture, "TeacherName"));
                    row.addProperty("SubjectName", text(lecture, "SubjectName"));
                    row.addProperty("AttendCount", String.valueOf(in));
                    row.addProperty("Status", in > 0 ? "Present" : "Absent");
                    lectures.add(row);
                }
            return s.list("StudentAttendanceList", lectures);
        });

        // ---- online learning (teacher/admin): a saved lecture to edit, its files and links, test results ----
        s.on("/api/academicdetail/onlinelearninglecturedetailsgetapiv4", r -> {
            JsonObject row = s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId"));
            if (row == null)
                return status(0, "Lecture not found");
            JsonObject lecture = row.deepCopy();
            lecture.addProperty("Title", text(row, "OnlineLearningTitle"));
            lecture.addProperty("StartTime", text(row, "FromTime"));
            lecture.addProperty("EndTime", text(row, "ToTime"));
            lecture.addProperty("IsRefrence", text(row, "IsReference").equals("true"));
            JsonObject answer = status(1, "Success");
            answer.add("OnlineLearningLectureDetailsGet", lecture);
            return answer;
        });
        s.on("/api/academicdetail/getonlinelearningresourceslist", r -> s.list("GetOnlineLearningResourcesList", s.find("onlinelectureresources", r, "OnlineLearningId")));
        s.on("/api/academicdetail/getonlinelearningassignmentlist", r -> s.list("GetOnlineLearningAssignmentList", s.find("onlinelectureattachments", r, "OnlineLearningId")));
        s.on("/api/academicdetail/getonlinelearningreferenceslist", r -> s.list("GetOnlineLearningReferencesList", s.find("onlinelecturereferences", r, "OnlineLearningId")));
        s.on("/api/academicdetail/OnlineLearningResultViewGet", r -> s.list("StudentResultList", s.find("onlinetestresults", r, "OnlineLearningId", "TestId")));
        // The teacher starts the live class (IsStarted true) or ends it, which completes the lecture.
        s.on("/api/academicdetail/startendlecturestatus", r -> {
            JsonObject lecture = s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId"));
            if (lecture == null || !text(lecture, "Status").equals("Pending"))
                return status(0, "The lecture is not pending");
            if (r.get("IsStarted").equals("true"))
                lecture.addProperty("IsMeetingStarted", true);
            else
                lecture.addProperty("Status", "Completed");
            return status(1, r.get("IsStarted").equals("true") ? "Lecture started" : "Lecture completed");
        });
        // Who of the lecture's division attended its live class: the in (1) and out (2) entries of each student's attendance log.
        s.on("/api/academicdetail/onlinelearningattendancedetailsv2", r -> {
            JsonObject lecture = s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId"));
            if (lecture == null)
                return status(0, "Lecture not found");
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : s.find("students", ModuleEndpoints.fields("DivisionId", text(lecture, "DivisionId")), "DivisionId")) {
                String academicId = text(s.one("users", "UserSourceId", text(student, "SUId")), "AcademicId");
                List<JsonObject> log = s.find("onlinelearningattendancelogs", ModuleEndpoints.fields("OnlineLearningId", r.get("OnlineLearningId"), "AcademicId", academicId), "OnlineLearningId", "AcademicId");
                long in = ins(s, r.get("OnlineLearningId"), academicId);
                JsonObject row = new JsonObject();
                row.addProperty("IsPresent", in > 0);
                row.addProperty("LoggedInStatus", !log.isEmpty() && text(log.get(log.size() - 1), "AttendanceTypeId").equals("1"));
                row.addProperty("StudentId", text(student, "SUId"));
                row.addProperty("AcademicId", academicId);
                row.addProperty("ClassName", text(lecture, "ClassDivision"));
                row.addProperty("StudentName", text(student, "FirstName"));
                row.addProperty("RollNo", text(student, "RollNo"));
                row.addProperty("Code", text(student, "Code"));
                row.addProperty("InCount", String.valueOf(in));
                students.add(row);
            }
            return s.list("OnlineLearningAttendanceDetailsList", students);
        });
        // The teacher's in/out switch on a student's row (SourceId is the student's academic id): the entry it sends goes into the log.
        s.on("/api/academicdetail/onlinelearningattendancelog", r -> {
            if (s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId")) == null || studentOfAcademic(s, r.get("SourceId")) == null)
                return status(0, "Lecture or student not found");
            JsonObject entry = ModuleEndpoints.copy(r, "OnlineLearningId", "AttendanceTypeId");
            entry.addProperty("AcademicId", r.get("SourceId"));
            entry.addProperty("LogDateTime", LocalDateTime.now().withNano(0).toString());
            s.insert("onlinelearningattendancelogs", "Id", entry);
            return status(1, "Attendance log added");
        });
        // The in (1) and out (2) entries of one student (AcademicId) in the lecture's live class, opened from the count on the student's row.
        s.on("/api/academicdetail/onlinelearningattendancelogdetails", r -> {
            JsonObject student = studentOfAcademic(s, r.get("AcademicId"));
            if (s.one("onlinelectures", "OnlineLearningId", r.get("OnlineLearningId")) == null || student == null)
                return status(0, "Lecture or student not found");
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject log : s.find("onlinelearningattendancelogs", r, "OnlineLearningId", "AcademicId")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("StudentName", text(student, "FirstName"));
                entry.addProperty("ActivityId", text(log, "AttendanceTypeId"));
                entry.addProperty("CreatedDateTime", text(log, "LogDateTime"));
                entries.add(entry);
            }
            return s.list("OnlineLearningAttendanceLogDetailsList", entries);
        });

        // ---- homework of a student's division; the month grid sends its bounds as year/month/day ----
        s.on("/api/activity/myclassworklistv6", r -> {
            SchoolServer.Req dated = new SchoolServer.Req(r.path);
            dated.fields.putAll(r.fields);
            for (String bound : new String[]{"FromDate", "ToDate"})
                if (r.get(bound).contains("/"))
                    dated.fields.put(bound, java.time.LocalDate.parse(r.get(bound), java.time.format.DateTimeFormatter.ofPattern("yyyy/M/d")).toString());
            return ModuleEndpoints.ofStudent(s, dated, s.find("homework", dated, "OrgGroupBatchId", "FromDate", "ToDate"));
        });

        // the uploads of one classwork (a classwork not yet saved, id 0, has none)
        s.on("/api/academicdetail/getclassworkhomeworksubmittedlist", r -> s.list("GetClassworkHomeworkSubmittedListOutList",
                r.has("ClassworkId") ? s.find("classworksubmissions", r, "ClassworkId") : List.of()));

        // ---- e-books and e-content ----
        s.on("/api/communication/getebooklist", r -> s.list("EbookList", s.find("ebooks", r, "OrgGroupBatchId", "UserSourceTypeId")));
        s.on("/api/communication/getebookfilelistv2", r -> s.list("EbookFileList", s.find("ebookfiles", r, "EbookId")));
        s.on("/api/communication/GeteContentListv2", r -> s.list("eContentListV2", s.find("econtents", r, "OrgId", "SourceTypeId")));

        // ---- library: libraries, my issued books, resource types, books to reserve, reserving ----
        s.on("/api/Library/LibraryDetailGet", r -> s.list("LibraryDetailGetList", s.find("libraries", r, "OrgId")));
        s.on("/api/Library/GetAssignOrgWiseLibrary", r -> {
            List<JsonObject> libraries = new ArrayList<>();
            for (JsonObject row : s.find("libraries", r, "OrgId")) {
                JsonObject library = new JsonObject();
                library.addProperty("Id", text(row, "LibraryId"));
                library.addProperty("Title", text(row, "LibraryName"));
                libraries.add(library);
            }
            return s.list("AssignOrgWiseLibraryList", libraries);
        });
        s.on("/api/Library/GetMyBookListv2", r -> s.list("MyBookList", s.find("bookissues", r, "BatchId", "SourceId", "LibraryId", "StatusId")));
        s.on("/api/common/statuslist", r -> s.list("StatusList", s.find("statuses", r, "Type")));
        s.on("/api/Library/GetReserveBookListv2", r -> {
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject row : s.find("librarybooks", r, "LibraryId", "ResourceTypeId", "StatusId"))
                if (text(row, "BookName").toLowerCase().contains(r.get("Name").toLowerCase()))
                    books.add(row);
            return s.list("ReserveBookList", books);
        });
        s.on("/api/Library/ReserveBook", r -> {
            JsonObject book = s.one("librarybooks", "BookId", r.get("BookId"));
            if (book == null || !text(book, "LibraryId").equals(r.get("LibraryId")))
                return status(0, "Book not found");
            if (!text(book, "StatusName").equalsIgnoreCase("Available"))
                return status(0, "This book is not available to reserve");
            book.addProperty("StatusId", "525");
            book.addProperty("StatusName", "Reserved");
            book.addProperty("ReaderSourceId", r.get("ReaderSourceId"));
            JsonObject reservation = ModuleEndpoints.copy(r, "BookId", "LibraryId", "BatchId", "ReaderSourceId", "ReaderSourceTypeId", "UserId");
            ModuleEndpoints.stamp(reservation, "ReservedDateTime");
            s.insert("bookreservations", "Id", reservation);
            return status(1, "Book reserved successfully");
        });

        // ---- behaviour records of a student, with attachments ----
        s.on("/api/communication/behaviourlist", r -> s.array(s.find("behaviours", r, "UserSourceId", "OrgGroupBatchId")));
        s.on("/api/communication/behaviourattachmentlistv2", r -> s.list("BehaviourAttachmentList", s.find("behaviourattachments", r, "BehaviourId")));

        // ---- my class: the students of the student's division; siblings ----
        s.on("/api/student/myclass", r -> {
            JsonObject me = s.one("students", "SUId", r.get("UserSourceId"));
            JsonArray classmates = new JsonArray();
            for (JsonObject row : s.find("students", r, "OrgId"))
                if (me != null && text(row, "DivisionId").equals(text(me, "DivisionId"))) {
                    JsonObject mate = new JsonObject();
                    mate.addProperty("Name", text(row, "FirstName"));
                    mate.addProperty("RollNo", text(row, "RollNo"));
                    mate.addProperty("Photo", text(row, "StudentPhoto"));
                    mate.addProperty("GenderId", text(row, "Gender").equalsIgnoreCase("Female") ? 2 : 1);
                    classmates.add(mate);
                }
            return classmates;
        });
        s.on("/api/student/GetStudentSiblingDetail", r -> s.list("SiblingDetailList", s.find("siblings", r, "StudentId")));

        // ---- lost and found register ----
        s.on("/api/frontoffice/Applostfoundregisterv2", r -> s.list("LostFoundRegisterList", s.find("lostfound", r, "OrgGroupId", "FromDate", "ToDate")));

        // ---- tasks assigned to a student, marking one complete, its attachments; the tasks a user gave ----
        s.on("/api/common/serverdatetime", r -> new JsonPrimitive(LocalDateTime.now().withNano(0).toString()));
        s.on("/api/communication/assigntasktome", r -> {
            JsonArray tasks = new JsonArray();
            for (JsonObject row : s.find("assigntasks", r, "OrgId"))
                if (text(row, "AssignedToSourceId").equals(r.get("UserSourceId")) && text(row, "AssignedToSourceTypeId").equals(r.get("UserSourceTypeId")))
                    tasks.add(row.deepCopy());
            return tasks;
        });
        // The tasks the user (UserId) gave, listed under By Me; only the fields its list reads.
        s.on("/api/communication/assigntaskbymev2", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            JsonArray tasks = new JsonArray();
            for (JsonObject row : s.find("assigntasks", r, "OrgId"))
                if (user != null && text(row, "AssignedBySourceId").equals(text(user, "UserSourceId")) && text(row, "AssignedBySourceTypeId").equals(text(user, "UserSourceTypeId"))) {
                    JsonObject task = new JsonObject();
                    for (String field : new String[]{"OrgId", "AssignTaskId", "AssignedToCode", "AssignedToName", "AssignedToSourceId", "AssignedToSourceTypeId",
                            "DueDate", "IsClosed", "IsCompleted", "IsDeleted", "Remark", "StartDate"})
                        task.addProperty(field, text(row, field));
                    tasks.add(task);
                }
            return tasks;
        });
        // The giver (UserId) deletes a task from By Me: it stays in the table, marked deleted, which By Me leaves out.
        s.on("/api/communication/deleteassigntask", r -> {
            JsonObject task = s.one("assigntasks", "AssignTaskId", r.get("AssignTaskId"));
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            if (task == null || user == null || !text(task, "AssignedBySourceId").equals(text(user, "UserSourceId")) || !text(task, "AssignedBySourceTypeId").equals(text(user, "UserSourceTypeId")))
                return ModuleEndpoints.answer("0", "Task not found");
            task.addProperty("IsDeleted", "true");
            return ModuleEndpoints.answer("1", "Task deleted successfully");
        });
        s.on("/api/communication/assigntaskiscompleted", r -> {
            JsonObject task = s.one("assigntasks", "AssignTaskId", r.get("AssignTaskId"));
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            if (task == null || user == null || !text(task, "AssignedToSourceId").equals(text(user, "UserSourceId")))
                return ModuleEndpoints.answer("0", "Task not found");
            if (text(task, "IsClosed").equals("true"))
                return ModuleEndpoints.answer("0", "The task is closed");
            task.addProperty("IsCompleted", r.get("IsCompleted"));
            return ModuleEndpoints.answer("1", "Task updated successfully");
        });
        s.on("/api/communication/gettaskattachment", r -> s.array(s.find("taskattachments", r, "TaskId")));

        // ---- digital forms of a student ----
        s.on("/api/student/studentdigitalformlistget", r -> s.list("StudentDigitalFormList", s.find("digitalforms", r, "OrgId", "OrgGroupBatchId", "SourceTypeId")));
        s.on("/api/student/digitalformstudentlistget", r -> s.list("DigitalFormStudentList", s.find("digitalformsubmissions", r, "DigitalFormId")));
    }

    /** How many times the student (academic id) came into the lecture's live class: the in (1) entries of the attendance log. */
    static long ins(SchoolServer s, String lectureId, String academicId) {
        return s.find("onlinelearningattendancelogs", ModuleEndpoints.fields("OnlineLearningId", lectureId, "AcademicId", academicId), "OnlineLearningId", "AcademicId")
                .stream().filter(entry -> text(entry, "AttendanceTypeId").equals("1")).count();
    }

    /** The student whose user has the given academic id (the app sends it as a student's SourceId). */
    static JsonObject studentOfAcademic(SchoolServer s, String academicId) {
        JsonObject user = s.one("users", "AcademicId", academicId);
        return user == null || academicId.isEmpty() ? null : s.one("students", "SUId", text(user, "UserSourceId"));
    }

    /**
     * The named parts of a multipart request, split on the boundary of its body as it came (read as
     * ISO-8859-1, one char a byte, so that a file's bytes stay as sent; the heads and the text parts
     * are UTF-8). A file part stands for its file name, and its bytes go in the files of the parts.
     */
    static SchoolServer.Req parts(SchoolServer.Req r) {
        SchoolServer.Req parts = new SchoolServer.Req(r.path);
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n");
        if (!text.startsWith("--") || end < 0)
            return r;
        for (String part : text.split(java.util.regex.Pattern.quote(text.substring(0, end)))) {
            int content = part.indexOf("\r\n\r\n");
            if (content < 0)
                continue;
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                    .matcher(new String(part.substring(0, content).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (!name.find())
                continue;
            // the content ends with the line end written before the next boundary
            byte[] value = part.substring(content + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
            parts.fields.put(name.group(1), name.group(3) != null ? name.group(3) : new String(value, StandardCharsets.UTF_8));
            if (name.group(3) != null)
                parts.files.put(name.group(1), value);
        }
        return parts;
    }
}
