// Stands in for the school's server: the endpoints of the app's modules (notifications, circulars,
// news, blog, polls, homework, assignments, queries), answered from and written to the seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
            for (JsonObject row : s.find("circulars", r, "OrgGroupBatchId", "UserSourceTypeId", "SyncedCircularId", "Title", "FromDate", "ToDate")) {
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
                s.insert("circularviews", "Id", copy(r, "CircularId", "UserId", "SourceId", "SourceTypeId"));
            return status(1, "Success");
        });
        s.on("/api/communication/circularattachmentlistv3", r -> s.array(s.find("circularattachments", r, "CircularId")));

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
                poll.addProperty("PollResultUserId", "");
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
