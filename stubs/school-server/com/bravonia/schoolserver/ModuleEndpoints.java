// Stands in for the school's server: the endpoints of the app's modules (notifications, circulars,
// news, blog, polls, homework, assignments, queries, calendar, gallery, birthdays, links, activities,
// videos, staff, chat groups and messages, people to chat with), answered from and written to the seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.bravonia.schoolserver.SchoolServer.status;
import static com.bravonia.schoolserver.SchoolServer.text;

class ModuleEndpoints {

    static void register(SchoolServer s) {
        s.on("/api/communication/notificationlistv3", r -> s.array(s.find("notifications", r,
                "EventId", "UserSourceTypeId", "SyncedNotificationId", "FromDate", "ToDate")));

        // ---- circulars ----
        s.on("/api/communication/circularlistv3", r -> {
            JsonArray circulars = new JsonArray();
            for (JsonObject row : circularsFor(s, r, "OrgGroupBatchId", "UserSourceTypeId", "SyncedCircularId", "Title", "FromDate", "ToDate")) {
                JsonObject circular = row.deepCopy();
                String id = text(row, "CircularId");
                circular.addProperty("Read", seen(s, "circularviews", "CircularId", id, r.get("UserId")) ? 1 : 0);
                circular.addProperty("AttachmentCount", String.valueOf(s.find("circularattachments", fields("CircularId", id), "CircularId").size()));
                circulars.add(circular);
            }
            return circulars;
        });
        s.on("/api/communication/circularviewadd", r -> {
            if (s.one("circulars", "CircularId", r.get("CircularId")) == null)
                return status(0, "Circular not found");
            if (!seen(s, "circularviews", "CircularId", r.get("CircularId"), r.get("UserId")))
                s.insert("circularviews", "Id", copy(r, "CircularId", "UserId", "SourceId", "SourceTypeId"))
                        .addProperty("ViewByDateTime", LocalDateTime.now().withNano(0).toString());
            return status(1, "Success");
        });
        s.on("/api/communication/circularattachmentlistv3", r -> s.array(s.find("circularattachments", r, "CircularId")));
        // Who has seen a circular (its maker's status screen), and a circular's files as its maker's screens read them.
        s.on("/api/communication/circularviewget", r -> {
            JsonArray views = new JsonArray();
            for (JsonObject row : s.find("circularviews", r, "CircularId")) {
                JsonObject user = s.one("users", "UserId", text(row, "UserId")), view = new JsonObject();
                view.addProperty("Name", text(user, "DisplayTitle"));
                view.addProperty("Code", text(user, "UserIdNo"));
                view.addProperty("ViewByDateTime", text(row, "ViewByDateTime"));
                views.add(view);
            }
            JsonObject answer = status(1, "Success");
            answer.add("CircularViewList", views);
            return answer;
        });
        s.on("/api/communication/employeecircularattachmentlistv2", r -> {
            JsonArray files = new JsonArray();
            for (JsonObject row : s.find("circularattachments", r, "CircularId")) {
                JsonObject file = new JsonObject();
                String name = text(row, "FileName");
                file.addProperty("FileName", name);
                file.addProperty("FullFileName", name);
                file.addProperty("FileExtension", name.substring(name.lastIndexOf('.') + 1));
                file.addProperty("FilePath", text(row, "FilePath"));
                file.addProperty("FileSize", text(row, "FileSize"));
                file.addProperty("IsTemp", "false");
                files.add(file);
            }
            JsonObject answer = status(1, "Success");
            answer.add("EmployeeCircularAttachmentList", files);
            return answer;
        });

        // ---- news and blog, with their comments ----
        s.on("/api/communication/newslist", r -> s.array(s.find("news", r, "OrgGroupBatchId", "OrgId", "SyncedNewsId", "Title", "FromDate", "ToDate")));
        s.on("/api/communication/bloglist", r -> s.array(s.find("blogs", r, "OrgGroupBatchId", "OrgId", "SyncedBlogId", "Title", "FromDate", "ToDate")));
        comments(s, "News", "news");
        comments(s, "Blog", "blogs");

        // ---- polls ----
        s.on("/api/communication/polllist", r -> {
            JsonArray polls = new JsonArray();
            for (JsonObject row : s.find("polls", r, "OrgGroupBatchId", "UserSourceTypeId")) {
                JsonObject poll = row.deepCopy();
                List<JsonObject> votes = s.find("pollresults", fields("PollId", text(row, "PollId")), "PollId");
                poll.addProperty("TotalPollVote", String.valueOf(votes.size()));
                poll.addProperty("PollResultUserId", "0");
                for (JsonObject vote : votes)
                    if (text(vote, "UserId").equals(r.get("UserId")))
                        poll.addProperty("PollResultUserId", r.get("UserId"));
                polls.add(poll);
            }
            return polls;
        });
        s.on("/api/communication/pollanswerlist", r -> {
            JsonArray answers = new JsonArray();
            int total = s.find("pollresults", r, "PollId").size();
            for (JsonObject row : s.find("pollanswers", r, "PollId")) {
                JsonObject answer = row.deepCopy();
                int votes = s.find("pollresults", fields("PollAnswerId", text(row, "PollAnswerId")), "PollAnswerId").size();
                answer.addProperty("TotalPollAnswerVote", String.valueOf(votes));
                answer.addProperty("PercentagePollAnswerVote", String.valueOf(total == 0 ? 0 : Math.round(votes * 100.0 / total)));
                answers.add(answer);
            }
            return answers;
        });
        // Answers the new vote's id, or "0" when the poll is closed, the answer is not the poll's or the user voted.
        s.on("/api/communication/pollresultadd", r -> {
            JsonObject poll = s.one("polls", "PollId", r.get("PollId"));
            JsonObject answer = s.one("pollanswers", "PollAnswerId", r.get("PollAnswerId"));
            if (poll == null || !text(poll, "IsOpen").equalsIgnoreCase("true") || answer == null
                    || !text(answer, "PollId").equals(r.get("PollId")) || seen(s, "pollresults", "PollId", r.get("PollId"), r.get("UserId")))
                return new JsonPrimitive("0");
            return new JsonPrimitive(text(s.insert("pollresults", "PollResultId", copy(r, "PollId", "PollAnswerId", "Remark", "UserId")), "PollResultId"));
        });

        // ---- homework and assignments of a student's division ----
        s.on("/api/activity/myclassworklistv6", r -> ofStudent(s, r, s.find("homework", r, "OrgGroupBatchId", "FromDate", "ToDate")));
        s.on("/api/communication/assigmentlistv5", r -> ofStudent(s, r, s.find("assignments", r,
                "OrgGroupBatchId", "SyncedAssignmentId", "Title", "FromDate", "ToDate")));

        // ---- queries ----
        s.on("/api/communication/querycategorylist", r -> s.array(s.find("querycategories", r, "OrgId")));
        s.on("/api/communication/querylistv2", r -> {
            JsonArray queries = new JsonArray();
            for (JsonObject row : s.find("queries", r, "OrgGroupBatchId", "UserId")) {
                JsonObject query = row.deepCopy();
                query.addProperty("QueryCategoryMaster", text(s.one("querycategories", "QueryCategoryId", text(row, "QueryCategoryId")), "Title"));
                queries.add(query);
            }
            return queries;
        });
        s.on("/api/communication/newqueryv5", r -> {
            if (r.get("Title").isEmpty() || s.one("querycategories", "QueryCategoryId", r.get("QueryCategoryId")) == null)
                return new JsonPrimitive("0");
            JsonObject query = copy(r, "Title", "Remark", "QueryCategoryId", "UserId", "OrgGroupBatchId", "OrgId", "AssignToEmployeeId", "TargetResolutionDate");
            stamp(query, "CreatedDateTime");
            query.addProperty("StatusId", "1");
            query.addProperty("StatusMaster", "Open");
            query.addProperty("IsUserView", "true");
            s.insert("queries", "QueryId", query);
            query.addProperty("QueryNumber", "Q-" + text(query, "QueryId"));
            return new JsonPrimitive(text(query, "QueryId"));
        });
        s.on("/api/communication/queryviewremarklist", r -> {
            JsonArray remarks = new JsonArray();
            for (JsonObject row : s.find("queryremarks", r, "QueryId")) {
                JsonObject remark = row.deepCopy();
                remark.addProperty("UserName", text(s.one("users", "UserId", text(row, "CommentCreatedUserId")), "DisplayTitle"));
                remarks.add(remark);
            }
            return remarks;
        });
        s.on("/api/communication/newqueryremarkv2", r -> {
            JsonObject query = s.one("queries", "QueryId", r.get("QueryId"));
            if (query == null || r.get("Remark").isEmpty())
                return new JsonPrimitive("0");
            JsonObject remark = copy(r, "QueryId", "Remark");
            remark.addProperty("CommentCreatedUserId", r.get("UserId"));
            remark.addProperty("QueryCreatedUserId", text(query, "UserId"));
            stamp(remark, "CreatedDateTime");
            return new JsonPrimitive(text(s.insert("queryremarks", "QueryCommentId", remark), "QueryCommentId"));
        });
        s.on("/api/communication/querycategorylistv2", r -> s.array(s.find("querycategories", r, "OrgId")));

        // ---- calendar: the month's event schedules, and enrolment in those open to it ----
        s.on("/api/activity/eventschedulelistv2", r -> {
            JsonArray events = new JsonArray();
            for (JsonObject row : s.find("events", r, "SourceTypeId")) {
                String[] from = text(row, "FromDate").split("/");
                if (from.length == 3 && Endpoints.number(from[1]) == Endpoints.number(r.get("Month")) && from[2].equals(r.get("Year")))
                    events.add(row.deepCopy());
            }
            return events;
        });
        s.on("/api/activity/myeventlist", r -> {
            JsonArray events = new JsonArray();
            for (JsonObject enrolment : s.find("eventenrollments", r, "UserSourceId", "UserSourceTypeId"))
                events.add(s.one("events", "EventScheduleId", text(enrolment, "EventScheduleId")).deepCopy());
            return events;
        });
        s.on("/api/activity/eventenrollment", r -> {
            JsonObject event = s.one("events", "EventScheduleId", r.get("EventScheduleId"));
            if (event == null || !text(event, "IsEnrollment").equalsIgnoreCase("true"))
                return status(0, "This event is not open for enrolment");
            if (!s.find("eventenrollments", r, "EventScheduleId", "UserSourceId", "UserSourceTypeId").isEmpty())
                return status(0, "You are already enrolled");
            JsonObject enrolment = s.insert("eventenrollments", "EventEnrollmentId",
                    copy(r, "EventScheduleId", "Remark", "UserId", "UserSourceId", "UserSourceTypeId"));
            JsonObject answer = status(1, "Enrolled successfully");
            answer.addProperty("EventEnrollmentId", text(enrolment, "EventEnrollmentId"));
            return answer;
        });
        s.on("/api/activity/eventunenrollment", r -> s.delete("eventenrollments", "EventEnrollmentId", r.get("EventEnrollmentId")) > 0
                ? status(1, "Enrolment withdrawn") : status(0, "Enrolment not found"));

        // ---- photo gallery: albums of the batch and their photos ----
        s.on("/api/utility/photocategorylistv4", r -> {
            JsonArray albums = new JsonArray();
            for (JsonObject row : s.find("photoalbums", r, "OrgId", "OrgGroupBatchId", "SourceTypeId")) {
                JsonObject album = row.deepCopy();
                album.addProperty("PhotoCount", String.valueOf(s.find("photos", fields("PhotoCategoryId", text(row, "Id")), "PhotoCategoryId").size()));
                albums.add(album);
            }
            return albums;
        });
        s.on("/api/utility/photolistv3", r -> s.array(s.find("photos", fields("PhotoCategoryId", r.get("Id")), "PhotoCategoryId")));

        // ---- birthdays of the day among the students and the staff ----
        s.on("/api/communication/birthdaylist", r -> {
            JsonArray birthdays = new JsonArray();
            String dayMonth = String.format("%02d/%02d/", Endpoints.number(r.get("DayOfBirth")), Endpoints.number(r.get("MonthOfBirth")));
            if (r.get("IsStudent").equalsIgnoreCase("true"))
                for (JsonObject student : s.find("students", r, "OrgId"))
                    if (text(student, "DateOfBirth").startsWith(dayMonth))
                        birthdays.add(birthday(text(student, "FirstName"), "Student", text(s.one("classes", "Id", text(student, "ClassId")), "Title")
                                + "-" + text(s.one("divisions", "Id", text(student, "DivisionId")), "Title"), text(student, "DateOfBirth")));
            if (r.get("IsEmployee").equalsIgnoreCase("true"))
                for (JsonObject employee : s.find("employees", r, "OrgId"))
                    if (text(employee, "DateOfBirth").startsWith(dayMonth))
                        birthdays.add(birthday(text(employee, "EmployeeName"), "Employee", text(employee, "EmployeeDepartment"), text(employee, "DateOfBirth")));
            return birthdays;
        });

        // ---- useful links and information, activities, videos and staff of the school ----
        s.on("/api/utility/usefullinks", r -> s.array(s.find("usefullinks", r, "OrgId")));
        s.on("/api/communication/orginfolist", r -> s.array(s.find("usefulinfo", r, "OrgId")));
        s.on("/api/activity/myactivitylistv2", r -> s.array(s.find("activities", r, "OrgId", "BatchId", "UserSourceTypeId")));
        s.on("/api/communication/youtubesetting", r -> {
            JsonObject setting = s.one("youtubesettings", "OrgId", r.get("OrgId"));
            JsonObject answer = status(setting == null ? 0 : 1, setting == null ? "No video settings" : "Success");
            answer.addProperty("YouTubeAPIKey", text(setting, "YouTubeAPIKey"));
            answer.addProperty("YouTubeChannelId", text(setting, "YouTubeChannelId"));
            return answer;
        });
        s.on("/api/communication/videoplaylistget", r -> {
            List<JsonObject> videos = s.find("videos", r, "OrgId", "SourceTypeId");
            JsonObject answer = new JsonObject();
            answer.addProperty("StatusCode", videos.isEmpty() ? "0" : "1");
            answer.add("VideoPlayList", s.array(videos));
            return answer;
        });
        s.on("/api/employee/mystafflist", r -> {
            JsonArray staff = new JsonArray();
            for (JsonObject row : s.find("staff", r, "OrgId", "DepartmentId")) {
                JsonObject member = row.deepCopy();
                member.addProperty("DepartmentId", r.get("DepartmentId"));
                staff.add(member);
            }
            return staff;
        });

        // ---- chat: groups and broadcasts, made from a scope of organisations, divisions or people ----
        s.on("/api/communication/assigneelist", r -> s.array(s.rows("assignees")));
        s.on("/api/communication/classdivisionlistV2", r -> {
            JsonArray divisions = new JsonArray();
            for (JsonObject division : s.rows("divisions"))
                if (text(s.one("classes", "Id", text(division, "ClassId")), "OrgId").equals(r.get("OrgId")))
                    divisions.add(source("2001", "Division", text(division, "Id"), sourceTitle(s, "2001", text(division, "Id"))));
            JsonObject answer = status(divisions.size() == 0 ? 0 : 1, divisions.size() == 0 ? "No data found" : "Success");
            answer.add("ClassDivisionList", divisions);
            return answer;
        });
        // A scope entry may be chosen once for the group being made (its TempCircularId).
        s.on("/api/communication/validatecircularscopeV2", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0)
                return status(0, "Please select at least one scope");
            for (com.google.gson.JsonElement entry : r.body.getAsJsonArray())
                if (!s.find("circularscopes", fields("TempCircularId", text(entry.getAsJsonObject(), "TempCircularId"), "SourceId",
                        text(entry.getAsJsonObject(), "SourceId"), "SourceTypeId", text(entry.getAsJsonObject(), "SourceTypeId")), "TempCircularId", "SourceId", "SourceTypeId").isEmpty())
                    return status(0, sourceTitle(s, text(entry.getAsJsonObject(), "SourceTypeId"), text(entry.getAsJsonObject(), "SourceId")) + " is already added");
            return status(1, "Valid");
        });
        s.on("/api/communication/createcircularscopev2", r -> {
            for (com.google.gson.JsonElement entry : r.body.getAsJsonArray()) {
                JsonObject scope = new JsonObject();
                for (String column : new String[]{"TempCircularId", "SourceId", "SourceTypeId", "AssigneeToId", "UserId"})
                    scope.addProperty(column, text(entry.getAsJsonObject(), column));
                s.insert("circularscopes", "Id", scope);
            }
            return status(1, "Scope added");
        });
        s.on("/api/communication/createchatscope", r -> {
            if (r.get("ChatGroupName").isEmpty() || !r.body.getAsJsonObject().has("UserDetail") || r.body.getAsJsonObject().getAsJsonArray("UserDetail").size() == 0) {
                JsonObject refusal = new JsonObject();
                refusal.addProperty("StatusCode", 400);
                refusal.addProperty("Message", "A group needs a name and members");
                return refusal;
            }
            JsonObject group = copy(r, "ChatGroupName", "ChatDetail", "ChatGroupTypeId", "OrgGroupId", "OrgId", "UserId", "IsApprove", "AssigneeToId", "CreatedDateTime");
            group.add("UserDetail", r.body.getAsJsonObject().get("UserDetail").deepCopy());
            s.insert("chatgroups", "ChatGroupId", group);
            JsonObject answer = new JsonObject();
            answer.addProperty("StatusCode", 200);
            answer.addProperty("Message", "Group created");
            return answer;
        });
        // The chats of a person: the groups and broadcasts made or joined, and the personal chats, named by the other side.
        s.on("/api/communication/getchatgrouplist", r -> {
            JsonArray groups = new JsonArray();
            JsonObject user = null;
            for (JsonObject row : s.rows("users"))
                if (text(row, "UserSourceId").equals(r.get("UserSourceId")) && text(row, "UserSourceTypeId").equals(r.get("UserSourceTypeId")))
                    user = row;
            for (JsonObject group : s.rows("chatgroups")) {
                boolean personal = text(group, "ChatGroupTypeId").equals("3");
                boolean from = personal && text(group, "FromSourceId").equals(r.get("UserSourceId")) && text(group, "FromSourceTypeId").equals(r.get("UserSourceTypeId"));
                boolean to = personal && text(group, "ToSourceId").equals(r.get("UserSourceId")) && text(group, "ToSourceTypeId").equals(r.get("UserSourceTypeId"));
                if (personal ? from || to : user != null && (text(group, "UserId").equals(text(user, "UserId")) || text(group, "UserDetail").contains("\"UserSourceId\":" + r.get("UserSourceId") + ","))) {
                    JsonObject chat = new JsonObject();
                    for (String column : new String[]{"ChatGroupId", "ChatGroupName", "ChatGroupTypeId", "OrgGroupId"})
                        chat.addProperty(column, text(group, column));
                    if (personal) {
                        String side = from ? "To" : "From";
                        chat.addProperty("ToSourceId", text(group, side + "SourceId"));
                        chat.addProperty("ToSourceTypeId", text(group, side + "SourceTypeId"));
                        chat.addProperty("ChatGroupName", sourceTitle(s, text(group, side + "SourceTypeId"), text(group, side + "SourceId")));
                    }
                    List<JsonObject> messages = s.find("chatmessages", fields("ChatGroupId", text(group, "ChatGroupId")), "ChatGroupId");
                    chat.addProperty("LastChatMessage", messages.isEmpty() ? text(group, "ChatDetail") : text(messages.get(messages.size() - 1), "ChatDetail"));
                    chat.addProperty("Time", messages.isEmpty() ? text(group, "CreatedDateTime") : text(messages.get(messages.size() - 1), "CreatedDateTime"));
                    groups.add(chat);
                }
            }
            JsonObject answer = status(1, "Success");
            answer.add("ChatGroupList", groups);
            return answer;
        });
        // The messages of a group (ToSourceId is the group, of type 1 or 2) or of the personal chat with a person.
        s.on("/api/communication/chatdetailsget", r -> {
            JsonObject group = r.get("ToSourceTypeId").equals("1") || r.get("ToSourceTypeId").equals("2") ? s.one("chatgroups", "ChatGroupId", r.get("ToSourceId"))
                    : personalChat(s, r.get("FromSourceId"), r.get("FromSourceTypeId"), r.get("ToSourceId"), r.get("ToSourceTypeId"));
            return s.list("ChatDetailsGetList", group == null ? List.of() : s.find("chatmessages", fields("ChatGroupId", text(group, "ChatGroupId")), "ChatGroupId"));
        });
        // A text message; the first one to a person starts the personal chat. In a group that needs approval, the
        // messages of others than its maker wait for the maker (status 1), the others are approved (2).
        s.on("/api/communication/createchatlist", r -> {
            JsonObject group = s.one("chatgroups", "ChatGroupId", r.get("ChatGroupId"));
            if (group == null && r.get("ChatGroupTypeId").equals("3")) {
                group = personalChat(s, r.get("FromSourceId"), r.get("FromSourceTypeId"), r.get("ToSourceId"), r.get("ToSourceTypeId"));
                if (group == null)
                    group = s.insert("chatgroups", "ChatGroupId", copy(r, "ChatGroupTypeId", "OrgGroupId", "UserId", "FromSourceId", "FromSourceTypeId", "ToSourceId", "ToSourceTypeId"));
            }
            if (group == null || r.get("ChatDetail").isEmpty())
                return status(0, group == null ? "Chat not found" : "Please type a message");
            JsonObject message = copy(r, "FromSourceId", "FromSourceTypeId", "ToSourceId", "ToSourceTypeId", "ChatDetail");
            message.addProperty("ChatGroupId", text(group, "ChatGroupId"));
            message.addProperty("TypeId", "1");
            message.addProperty("ChatStatusId", text(group, "IsApprove").equalsIgnoreCase("true") && !text(group, "UserId").equals(r.get("UserId")) ? "1" : "2");
            message.addProperty("FromSourceName", sourceTitle(s, r.get("FromSourceTypeId"), r.get("FromSourceId")));
            message.addProperty("CreatedUserId", r.get("UserId"));
            stamp(message, "CreatedDateTime");
            s.insert("chatmessages", "ChatId", message);
            return status(1, "Message sent");
        });
        s.on("/api/communication/chatapproveset", r -> {
            JsonObject message = s.one("chatmessages", "ChatId", r.get("MessageId"));
            if (message == null || !text(message, "ChatGroupId").equals(r.get("ChatGroupId")))
                return status(0, "Message not found");
            message.addProperty("ChatStatusId", r.get("ChatStatusId"));
            return status(1, "Success");
        });
        // People to start a personal chat with (or for a visitor to meet): students and employees of the organisation, by name, code and
        // division, employees also by status (StatusId 7 active).
        s.on("/api/common/studentcommonsearchlistv2", r -> {
            JsonArray students = new JsonArray();
            for (JsonObject row : s.find("students", r, "OrgId", "Code", "DivisionId"))
                if (named(text(row, "FirstName"), r)) {
                    JsonObject student = source("2003", "Student", text(row, "SUId"), "");
                    student.addProperty("StudentName", text(row, "FirstName"));
                    student.addProperty("Code", text(row, "Code"));
                    student.addProperty("RollNo", text(row, "RollNo"));
                    student.addProperty("Class", sourceTitle(s, "2001", text(row, "DivisionId")));
                    students.add(student);
                }
            JsonObject answer = status(students.size() == 0 ? 0 : 1, students.size() == 0 ? "No data found" : "Success");
            answer.add("StudentCommonSearchList", students);
            return answer;
        });
        s.on("/api/common/employeecommonsearchlist", r -> {
            JsonArray employees = new JsonArray();
            for (JsonObject row : s.find("employees", r, "OrgId", "EmployeeCode", "DepartmentId", "StatusId"))
                if (named(text(row, "EmployeeName"), r)) {
                    JsonObject employee = source("95", "Employee", text(row, "EmployeeId"), "");
                    for (String column : new String[]{"EmployeeName", "EmployeeCode"})
                        employee.addProperty(column, text(row, column));
                    employee.addProperty("Department", text(row, "EmployeeDepartment"));
                    employee.addProperty("MobileNumber", text(row, "PresentContactNo"));
                    employees.add(employee);
                }
            JsonObject answer = status(employees.size() == 0 ? 0 : 1, employees.size() == 0 ? "No data found" : "Success");
            answer.add("EmployeeCommonSearchList", employees);
            return answer;
        });
    }

    /** The personal chat between the two people, either way round, or null. */
    static JsonObject personalChat(SchoolServer s, String fromId, String fromTypeId, String toId, String toTypeId) {
        for (JsonObject group : s.rows("chatgroups"))
            if (text(group, "ChatGroupTypeId").equals("3") && (side(group, "From", fromId, fromTypeId) && side(group, "To", toId, toTypeId)
                    || side(group, "From", toId, toTypeId) && side(group, "To", fromId, fromTypeId)))
                return group;
        return null;
    }

    static boolean side(JsonObject group, String side, String id, String typeId) {
        return text(group, side + "SourceId").equals(id) && text(group, side + "SourceTypeId").equals(typeId);
    }

    /** True when the name holds the request's FirstName and LastName (those given). */
    static boolean named(String name, SchoolServer.Req r) {
        return name.toLowerCase().contains(r.get("FirstName").toLowerCase()) && name.toLowerCase().contains(r.get("LastName").toLowerCase());
    }

    static JsonObject source(String typeId, String typeTitle, String id, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("SourceTypeId", typeId);
        row.addProperty("SourceTypeTitle", typeTitle);
        row.addProperty("SourceId", id);
        row.addProperty("SourceTitle", title);
        return row;
    }

    /** The name of a scope entry: an organisation (1), a division (2001, "Class 5-A"), an employee (95) or a student (2003). */
    static String sourceTitle(SchoolServer s, String typeId, String id) {
        if (typeId.equals("1"))
            return text(s.one("organizations", "Id", id), "DisplayTitle");
        if (typeId.equals("2001")) {
            JsonObject division = s.one("divisions", "Id", id);
            return text(s.one("classes", "Id", text(division, "ClassId")), "Title") + "-" + text(division, "Title");
        }
        return typeId.equals("95") ? text(s.one("employees", "EmployeeId", id), "EmployeeName") : text(s.one("students", "SUId", id), "FirstName");
    }

    /** The name of the organisation a scope entry (see sourceTitle) belongs to. */
    static String sourceOrganisation(SchoolServer s, String typeId, String id) {
        String orgId = typeId.equals("1") ? id : typeId.equals("2001") ? text(s.one("classes", "Id", text(s.one("divisions", "Id", id), "ClassId")), "OrgId")
                : typeId.equals("95") ? text(s.one("employees", "EmployeeId", id), "OrgId") : text(s.one("students", "SUId", id), "OrgId");
        return text(s.one("organizations", "Id", orgId), "DisplayTitle");
    }

    static JsonObject birthday(String name, String category, String className, String dateOfBirth) {
        JsonObject birthday = new JsonObject();
        birthday.addProperty("Name", name);
        birthday.addProperty("CategoryName", category);
        birthday.addProperty("ClassName", className);
        birthday.addProperty("Photo", "");
        birthday.addProperty("DateOfBirth", dateOfBirth);
        return birthday;
    }

    /**
     * The circulars of the request's fields that its user reads: a student (or the parent, UserSourceTypeId 2003) reads
     * the approved ones (StatusId 550, or none) whose scope, as the scope screens set it, holds the student: the
     * organisation (1), class (2000), division (2001) or the student (2003).
     */
    static List<JsonObject> circularsFor(SchoolServer s, SchoolServer.Req r, String... columns) {
        JsonObject student = r.get("UserSourceTypeId").equals("2003") ? s.one("students", "SUId", r.get("UserSourceId")) : null;
        List<JsonObject> circulars = new ArrayList<>();
        for (JsonObject circular : s.find("circulars", r, columns)) {
            boolean held = student == null;
            if (student != null && (text(circular, "StatusId").isEmpty() || text(circular, "StatusId").equals("550")))
                for (JsonObject scope : s.rows("circularscopes")) {
                    String typeId = text(scope, "SourceTypeId"), id = text(scope, "SourceId");
                    held |= text(scope, "CircularId").equals(text(circular, "CircularId"))
                            && (typeId.equals("1") && id.equals(text(student, "OrgId")) || typeId.equals("2000") && id.equals(text(student, "ClassId"))
                            || typeId.equals("2001") && id.equals(text(student, "DivisionId")) || typeId.equals("2003") && id.equals(text(student, "SUId")));
                }
            if (held)
                circulars.add(circular);
        }
        return circulars;
    }

    /** The rows meant for the student whose id is the request's UserSourceId (all rows for other users). */
    static JsonArray ofStudent(SchoolServer s, SchoolServer.Req r, List<JsonObject> rows) {
        JsonObject student = s.one("students", "SUId", r.get("UserSourceId"));
        JsonArray found = new JsonArray();
        for (JsonObject row : rows)
            if (student == null || text(row, "DivisionId").equals(text(student, "DivisionId")))
                found.add(row.deepCopy());
        return found;
    }

    /** The comment list, add and delete endpoints of news or blog ("News" and table "news"). */
    static void comments(SchoolServer s, String kind, String itemTable) {
        String table = kind.toLowerCase() + "comments", itemId = kind + "Id", commentId = kind + "CommentId";
        s.on("/api/communication/" + kind.toLowerCase() + "commentlist", r -> s.array(s.find(table, r, itemId)));
        s.on("/api/communication/create" + kind.toLowerCase() + "comment", r -> {
            if (s.one(itemTable, itemId, r.get(itemId)) == null)
                return answer("0", kind + " not found");
            if (r.get("Remark").isEmpty())
                return answer("0", "Please enter a comment");
            JsonObject comment = copy(r, itemId, "Remark");
            comment.addProperty("CommentCreatedUserId", r.get("UserId"));
            comment.addProperty("CommentCreatedUserName", text(s.one("users", "UserId", r.get("UserId")), "DisplayTitle"));
            stamp(comment, "CommentCreatedDateTime");
            s.insert(table, commentId, comment);
            return answer("1", "Comment added successfully");
        });
        s.on("/api/communication/delete" + kind.toLowerCase() + "comment", r ->
                s.delete(table, commentId, r.get(commentId)) > 0 ? answer("1", "Comment deleted successfully") : answer("0", "Comment not found"));
    }

    static JsonObject answer(String statusId, String statusText) {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusId", statusId);
        answer.addProperty("StatusText", statusText);
        return answer;
    }

    static boolean seen(SchoolServer s, String table, String column, String id, String userId) {
        for (JsonObject row : s.rows(table))
            if (text(row, column).equals(id) && text(row, "UserId").equals(userId))
                return true;
        return false;
    }

    /** A new row holding the request's fields of those names. */
    static JsonObject copy(SchoolServer.Req r, String... names) {
        JsonObject row = new JsonObject();
        for (String name : names)
            row.addProperty(name, r.get(name));
        return row;
    }

    /** A request made of the given name and value pairs, to look rows up with SchoolServer.find. */
    static SchoolServer.Req fields(String... pairs) {
        SchoolServer.Req req = new SchoolServer.Req("");
        for (int i = 0; i + 1 < pairs.length; i += 2)
            req.fields.put(pairs[i], pairs[i + 1]);
        return req;
    }

    /** Sets the row's time column to now (dd/MM/yyyy hh:mm a) and its Date to today. */
    static void stamp(JsonObject row, String column) {
        LocalDateTime now = LocalDateTime.now();
        row.addProperty(column, now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH)));
        row.addProperty("Date", now.toLocalDate().toString());
    }
}
