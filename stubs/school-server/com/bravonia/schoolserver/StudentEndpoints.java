// Stands in for the school's server: the endpoints of the student jobs (homework, assignments, attendance, results, fees and payments, timetable, exams, e-tests), answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.bravonia.schoolserver.ModuleEndpoints.copy;
import static com.bravonia.schoolserver.ModuleEndpoints.fields;
import static com.bravonia.schoolserver.SchoolServer.status;
import static com.bravonia.schoolserver.SchoolServer.text;

class StudentEndpoints {

    static void register(SchoolServer s) {
        // ---- homework: attachments and who has seen it ----
        s.on("/api/academicdetail/classworkattachmentlistv3", r -> located(s, s.find("homeworkattachments", r, "ClassworkId")));
        s.on("/api/academicdetail/ClassworkViewAdd", r -> {
            if (s.one("homework", "ClassworkId", r.get("ClassworkId")) == null)
                return status(0, "Classwork not found");
            if (s.find("classworkviews", r, "ClassworkId", "ViewByUserId").isEmpty())
                s.insert("classworkviews", "Id", copy(r, "ClassworkId", "ViewByUserId", "AcademicId"));
            return status(1, "Success");
        });

        // ---- assignments: who has seen one, its files, the documents students handed in ----
        s.on("/api/communication/assignmentviewadd", r -> {
            if (s.one("assignments", "AssignmentId", r.get("AssignmentId")) == null)
                return status(0, "Assignment not found");
            if (s.find("assignmentviews", r, "AssignmentId", "UserId").isEmpty())
                s.insert("assignmentviews", "Id", copy(r, "AssignmentId", "UserId", "SourceId", "SourceTypeId"));
            return status(1, "Success");
        });
        s.on("/api/communication/assignmentattachmentlistv3", r -> located(s, s.find("assignmentattachments", r, "AssignmentId")));
        // a document a student hands in (a multipart upload; SourceId is the student's academic id), and the documents handed in for
        // an assignment, of one student or of all (SourceId 0), per student with their files
        s.on("/api/communication/uploadassignmentdocument", r -> {
            SchoolServer.Req parts = LearningEndpoints.parts(r);
            JsonObject answer = new JsonObject();
            boolean kept = s.one("assignments", "AssignmentId", parts.get("AssignmentId")) != null && !parts.get("UploadedFile").isEmpty();
            if (kept) {
                JsonObject document = copy(parts, "AssignmentId", "SourceId", "SourceTypeId", "FileName");
                document.addProperty("FilePath", "/files/assignments/" + parts.get("UploadedFile"));
                s.insert("assignmentdocuments", "Id", document);
                s.keep(text(document, "FilePath"), parts);
            }
            answer.addProperty("StatusId", kept ? "101" : "0");
            answer.addProperty("StatusText", kept ? "Document uploaded" : "No document received");
            return answer;
        });
        s.on("/api/communication/assignmentdocumumentlist", r -> {
            List<JsonObject> documents = r.has("AssignmentId") ? s.find("assignmentdocuments", r, "AssignmentId", "SourceId") : List.of();
            List<JsonObject> students = ManagementEndpoints.groups(documents, row -> text(row, "SourceId"), (id, rows) -> {
                JsonObject student = LearningEndpoints.studentOfAcademic(s, id);
                JsonObject source = new JsonObject();
                source.addProperty("SourceId", id);
                source.addProperty("SourceName", text(student, "FirstName"));
                source.addProperty("RollNo", text(student, "RollNo"));
                source.addProperty("ClassDivision", SummaryEndpoints.classDivision(s, student));
                JsonArray files = new JsonArray();
                for (JsonObject row : rows) {
                    JsonObject file = new JsonObject();
                    file.addProperty("FileName", text(row, "FileName"));
                    file.addProperty("FilePath", text(row, "FilePath"));
                    files.add(file);
                }
                source.add("DocumentFileDetailsList", files);
                return source;
            });
            JsonArray answer = new JsonArray();
            if (!students.isEmpty()) {
                JsonObject handedIn = status(1, "Success");
                handedIn.add("SourceAssignmentDocumentDetailsList", s.array(students));
                answer.add(handedIn);
            }
            return answer;
        });

        // ---- attendance: the day register of a student, by month and over the year ----
        s.on("/api/attendance/studentattendance", r -> {
            JsonArray days = new JsonArray();
            String month = String.format("%04d-%02d", Endpoints.number(r.get("ForYear")), Endpoints.number(r.get("ForMonth")));
            StringBuilder holidays = new StringBuilder();
            for (JsonObject holiday : s.find("holidays", r, "BatchId"))
                if (text(holiday, "Date").startsWith(month))
                    holidays.append(holidays.length() > 0 ? "," : "").append(Integer.parseInt(text(holiday, "Date").substring(8)));
            for (JsonObject row : s.find("studentattendance", r, "AcademicId", "BatchId"))
                if (text(row, "Date").startsWith(month)) {
                    JsonObject day = new JsonObject();
                    day.addProperty("DayNo", String.valueOf(Integer.parseInt(text(row, "Date").substring(8))));
                    day.addProperty("Presence", text(row, "Presence"));
                    day.addProperty("Holidays", holidays.toString());
                    days.add(day);
                }
            return days;
        });
        s.on("/api/attendance/studentmonthlyattendance", r -> {
            java.util.Map<String, int[]> months = new java.util.TreeMap<>();
            java.util.Map<String, StringBuilder> absentDays = new java.util.HashMap<>();
            for (JsonObject row : s.find("studentattendance", r, "AcademicId", "BatchId")) {
                String month = text(row, "Date").substring(0, 7);
                int[] counts = months.computeIfAbsent(month, m -> new int[2]);
                counts[0]++;
                if (text(row, "Presence").equalsIgnoreCase("A"))
                    absentDays.computeIfAbsent(month, m -> new StringBuilder()).append(absentDays.containsKey(month) && absentDays.get(month).length() > 0 ? "," : "")
                            .append(Integer.parseInt(text(row, "Date").substring(8)));
                else
                    counts[1]++;
            }
            JsonArray answer = new JsonArray();
            for (java.util.Map.Entry<String, int[]> month : months.entrySet()) {
                java.time.YearMonth yearMonth = java.time.YearMonth.parse(month.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("ForMonthInWord", yearMonth.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
                row.addProperty("ForYear", String.valueOf(yearMonth.getYear()));
                row.addProperty("TotalCount", String.valueOf(month.getValue()[0]));
                row.addProperty("PresentCount", String.valueOf(month.getValue()[1]));
                row.addProperty("AbsentCount", String.valueOf(month.getValue()[0] - month.getValue()[1]));
                row.addProperty("AbsentDays", absentDays.containsKey(month.getKey()) ? absentDays.get(month.getKey()).toString() : "");
                row.addProperty("AveragePresence", String.format("%.2f", month.getValue()[1] * 100.0 / month.getValue()[0]));
                answer.add(row);
            }
            return answer;
        });
        s.on("/api/attendance/GetStudentYearlyRegisterCount", r -> {
            List<JsonObject> days = s.find("studentattendance", r, "AcademicId", "BatchId");
            int present = 0;
            for (JsonObject day : days)
                if (!text(day, "Presence").equalsIgnoreCase("A"))
                    present++;
            JsonObject answer = new JsonObject();
            answer.addProperty("PresentCount", String.valueOf(present));
            answer.addProperty("TotalCount", String.valueOf(days.size()));
            answer.addProperty("AverageAbsent", days.isEmpty() ? "0" : String.format("%.2f", (days.size() - present) * 100.0 / days.size()));
            return answer;
        });
        // Lectures attended of each subject, month by month.
        s.on("/api/attendance/studentsubjectwiseattendance", r -> {
            java.util.Map<String, java.util.Map<String, int[]>> months = new java.util.TreeMap<>();
            for (JsonObject row : s.find("subjectattendance", r, "BatchId", "UserSourceId")) {
                int[] counts = months.computeIfAbsent(text(row, "Date").substring(0, 7), m -> new java.util.TreeMap<>())
                        .computeIfAbsent(text(row, "SubjectName"), m -> new int[2]);
                counts[0]++;
                if (text(row, "Presence").equalsIgnoreCase("P"))
                    counts[1]++;
            }
            JsonArray monthList = new JsonArray();
            for (java.util.Map.Entry<String, java.util.Map<String, int[]>> month : months.entrySet()) {
                java.time.YearMonth yearMonth = java.time.YearMonth.parse(month.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("MonthName", yearMonth.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + yearMonth.getYear());
                JsonArray subjects = new JsonArray();
                for (java.util.Map.Entry<String, int[]> subject : month.getValue().entrySet()) {
                    JsonObject line = new JsonObject();
                    line.addProperty("SubjectName", subject.getKey());
                    line.addProperty("Total", String.valueOf(subject.getValue()[0]));
                    line.addProperty("Attended", String.valueOf(subject.getValue()[1]));
                    subjects.add(line);
                }
                row.add("SubjectWiseStudentAttendanceList", subjects);
                monthList.add(row);
            }
            JsonObject answer = monthList.size() == 0 ? status(0, "No data found") : status(1, "Success");
            answer.add("MonthList", monthList);
            return answer;
        });

        // ---- results: the exams with a result, and the marks of one ----
        s.on("/api/genralassessment/myresult", r -> s.array(s.find("results", r, "BatchId", "UserSourceId")));
        s.on("/api/genralassessment/myresultdetailv2", r -> {
            JsonArray lines = new JsonArray();
            List<JsonObject> results = s.find("results", r, "BatchId", "UserSourceId", "ResultId", "ExamId");
            if (results.isEmpty())
                return lines;
            JsonObject result = results.get(0);
            List<JsonObject> marks = s.find("resultmarks", r, "ResultId");
            double maximum = 0, obtained = 0;
            for (JsonObject mark : marks) {
                maximum += Double.parseDouble(text(mark, "Maximum"));
                obtained += Double.parseDouble(text(mark, "Obtain"));
            }
            for (JsonObject mark : marks) {
                JsonObject line = mark.deepCopy();
                for (String column : new String[]{"ExamName", "ExamId", "IsDisplayTotalMark", "IsPercentage", "IsPercentile", "IsRank", "IsResultGrade",
                        "IsResultStatus", "IsSubjectGrade", "IsSubjectMark", "ResultGrade", "ResultStatus", "Rank", "Percentile"})
                    line.addProperty(column, text(result, column));
                line.addProperty("TotalMarks", String.format("%.0f", maximum));
                line.addProperty("TotalObtain", String.format("%.0f", obtained));
                line.addProperty("Percentage", String.format("%.2f", maximum == 0 ? 0 : obtained * 100 / maximum));
                lines.add(line);
            }
            return lines;
        });
        // Result sheets (files) of a student, newer than the last one the app has.
        s.on("/api/communication/studentresultlistv2", r -> {
            JsonArray sheets = new JsonArray();
            for (JsonObject row : s.find("resultsheets", r, "BatchId", "UserSourceId"))
                if (Endpoints.number(text(row, "Id")) > Endpoints.number(r.get("SyncedUploadResultId"))) {
                    JsonObject sheet = row.deepCopy();
                    sheet.addProperty("FilePath", s.url() + text(row, "FilePath"));
                    sheets.add(sheet);
                }
            return sheets;
        });

        // ---- timetable of the student's division: one line a lecture, one column a day ----
        s.on("/api/student/mytimetablev2", r -> {
            JsonObject student = s.one("students", "SUId", r.get("StudentId"));
            List<JsonObject> lectures = timetable(s, text(student, "DivisionId"), r.get("BatchId"));
            JsonObject answer = student == null || lectures.isEmpty() ? status(0, "No data found") : status(1, "Success");
            answer.addProperty("WeekOffs", text(s.one("weekoffs", "OrgId", r.get("OrgId")), "WeekOffs"));
            answer.add("MyTimeTableList", s.array(lectures));
            return answer;
        });

        // ---- fees of a student: each fee with its paid and pending amounts ----
        s.on("/api/fee/getmyfee", r -> s.array(s.find("fees", r, "BatchId", "UserSourceId")));
        // Refunds made against a student's fee receipts.
        s.on("/api/fee/mobilefeerefunddetails", r -> s.list("MobileFeeRefundList", s.find("feerefunds", r, "AcademicId")));
        // Fee receipts of a student's academic year: the list (Type FeeReceiptList), one receipt in full, and one as HTML.
        s.on("/api/fee/MobileFeeReceiptDetails", r -> {
            List<JsonObject> receipts = s.find("studentfeereceipts", r, "AcademicId");
            if ("FeeReceiptList".equals(r.get("Type")))
                return s.list("MobileFeeReceiptList", receipts);
            return s.list("MobileFeeReceiptDetailsList", s.find("studentfeereceipts", r, "AcademicId", "ReceiptId"));
        });
        s.on("/api/fee/HTMLFeeReceiptDetails", r -> {
            JsonObject receipt = s.one("studentfeereceipts", "ReceiptId", r.get("ReceiptId"));
            if (receipt == null)
                return status(0, "No data found");
            JsonObject answer = status(1, "Success");
            answer.addProperty("HTMLFeeReceiptDetailsList", "<html><body><h3>" + text(receipt, "OrgGroupName") + "</h3><p>Receipt " + text(receipt, "ReceiptNumber")
                    + " of " + text(receipt, "ReceiptDate") + "</p><p>" + text(receipt, "Name") + " (" + text(receipt, "Code") + ")</p><p>Amount "
                    + text(receipt, "ReceiptAmount") + " by " + text(receipt, "PayType") + "</p></body></html>");
            return answer;
        });
        // Deposits: the deposit heads of the group, and the entries of a student under one head.
        s.on("/api/fee/getdepositheadlist", r -> s.list("DepositHeadList", s.find("depositheads", r, "OrgGroupId")));
        s.on("/api/fee/getmydepositlist", r -> s.list("DepositList", s.find("deposits", r, "AcademicId", "DepositHeadId")));
        // Documents (fee invoices and others) uploaded for a student.
        s.on("/api/communication/studentuploadeddocumentlistgetv2", r -> {
            JsonArray documents = new JsonArray();
            for (JsonObject row : s.find("studentdocuments", r, "BatchId", "UserSourceId")) {
                JsonObject document = row.deepCopy();
                document.addProperty("FilePath", s.url() + text(row, "FilePath"));
                documents.add(document);
            }
            return documents;
        });
        // Online payments of a student, and the status re-check of one (a path for each gateway). The gateway's answer is the
        // one the app passed on for the transaction (updatepaymenttransaction; none or "Fail" is unpaid): a paid one makes
        // the transaction a success and answers 11, so the app makes its receipt; else the transaction has failed (answer 1).
        // FromDate and ToDate (yyyy-MM-dd, either may be empty) bound the day of PayDateTime.
        s.on("/api/fee/paymenttransactionlistv2", r -> {
            List<JsonObject> transactions = new ArrayList<>();
            for (JsonObject row : s.find("paymenttransactions", r, "BatchId", "PayerSourceId")) {
                String day = text(row, "PayDateTime").substring(0, 10);
                if (day.compareTo(r.get("FromDate")) >= 0 && (!r.has("ToDate") || day.compareTo(r.get("ToDate")) <= 0))
                    transactions.add(row);
            }
            return s.list("PaymentTransactionListV2", transactions);
        });
        for (String gateway : new String[]{"payment", "atom", "payumoney", "billdesk", "axis", "razorpay"})
            s.on("/api/fee/" + gateway + "statuscheck", r -> {
                JsonObject transaction = s.one("paymenttransactions", "PaymentTransactionId", r.get("PaymentTransactionId"));
                if (transaction == null)
                    return status(0, "Transaction not found");
                String answer = text(transaction, "TransactionResponse");
                boolean paid = !answer.isEmpty() && !answer.equalsIgnoreCase("Fail");
                transaction.addProperty("TransactionStatusId", paid ? "2" : "3");
                transaction.addProperty("TransactionStatus", paid ? "Payment Success" : "Payment Failure");
                return paid ? status(11, "Payment Success") : status(1, "Payment Failure");
            });
        // E-tests of a student, and the result of a test the student has taken.
        s.on("/api/genralassessment/availabletestsv6", r -> s.list("AvailableTestsList", s.find("etests", r, "BatchId", "UserSourceId")));
        s.on("/api/genralassessment/testparticipantresult", r -> s.list("TestParticipantResultList", s.find("etestresults", r, "TestId", "SourceId")));
        // A test may be taken between its start and its end.
        s.on("/api/genralassessment/EExamValidate", r -> {
            JsonObject test = s.one("etests", "TestId", r.get("TestId"));
            String now = java.time.LocalDateTime.now().toString();
            return test != null && text(test, "FromDateTime").compareTo(now) <= 0 && text(test, "ToDateTime").compareTo(now) >= 0
                    ? status(1, "Valid") : status(0, "The test is not open now");
        });
        // The questions of a test, and its settings (duration, finish on time) on the option rows of each question.
        java.util.function.Function<SchoolServer.Req, Object> testQuestions = r -> {
            JsonObject test = s.one("etests", "TestId", r.get("TestId"));
            List<JsonObject> questions = s.find("etestquestions", r, "TestId");
            JsonObject answer = test == null || questions.isEmpty() ? status(0, "No Questions in Test") : status(1, "Success");
            JsonArray options = new JsonArray();
            for (JsonObject question : questions) {
                // The choices of an objective question; a written question has one row that only carries the settings.
                List<JsonObject> choices = s.find("etestoptions", fields("QuestionId", text(question, "QuestionId")), "QuestionId");
                for (JsonObject choice : choices.isEmpty() ? List.of(new JsonObject()) : choices) {
                    JsonObject option = choice.deepCopy();
                    option.addProperty("TestId", text(question, "TestId"));
                    option.addProperty("QuestionId", text(question, "QuestionId"));
                    option.addProperty("TestParticipantId", r.get("TestParticipantId"));
                    for (String column : new String[]{"TestDuration", "IsDisplayResultOnComplete"})
                        option.add(column, test.get(column));
                    option.addProperty("IsAutoFinishOnTime", true);
                    options.add(option);
                }
            }
            answer.add("TestQuestionList", s.array(questions));
            answer.add("TestQuestionOptionList", options);
            return answer;
        };
        s.on("/api/genralassessment/testquestionv3", testQuestions);
        s.on("/api/genralassessment/testquestion", testQuestions);
        // The answers of a test taken (the rows of the QuestionOptionDetail XML); the test is then completed (545).
        s.on("/api/genralassessment/testparticipantansweradd", r -> {
            JsonObject test = s.one("etests", "TestId", r.get("TestId"));
            if (test == null || !text(test, "TestParticipantId").equals(r.get("TestParticipantId")))
                return status(0, "Test not found");
            try {
                org.w3c.dom.NodeList rows = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new org.xml.sax.InputSource(new java.io.StringReader(r.get("QuestionOptionDetailXml")))).getElementsByTagName("QuestionOptionDetail");
                for (int i = 0; i < rows.getLength(); i++) {
                    org.w3c.dom.Element row = (org.w3c.dom.Element) rows.item(i);
                    JsonObject answer = copy(r, "TestId", "TestParticipantId", "UserId");
                    for (String column : new String[]{"QuestionId", "QuestionOptionId", "AnswerStatusId", "QuestionAnswer"})
                        answer.addProperty(column, row.getAttribute(column));
                    s.insert("etestanswers", "Id", answer);
                }
                // The participant's result, from the counts and marks of the QuestionDetail row.
                org.w3c.dom.Element detail = (org.w3c.dom.Element) javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new org.xml.sax.InputSource(new java.io.StringReader(r.get("QuestionDetailXml")))).getElementsByTagName("QuestionDetail").item(0);
                JsonObject student = s.one("students", "SUId", text(test, "UserSourceId"));
                JsonObject result = copy(r, "TestId", "TestParticipantId");
                result.addProperty("SourceId", text(test, "UserSourceId"));
                result.addProperty("StudentName", text(student, "FirstName"));
                result.addProperty("Code", text(student, "Code"));
                result.addProperty("RollNo", text(student, "RollNo"));
                result.addProperty("ClassName", text(s.one("classes", "Id", text(student, "ClassId")), "Title") + " - " + text(s.one("divisions", "Id", text(student, "DivisionId")), "Title"));
                for (String column : new String[]{"TotalMarks", "ScoredMarks", "TotalQuestions", "RightQuestions", "WrongQuestions", "NotAttemptedQuestions"})
                    result.addProperty(column, detail.getAttribute(column));
                result.addProperty("SkippQuestion", detail.getAttribute("SkippQuestions"));
                s.rows("etestresults").removeIf(row -> text(row, "TestId").equals(r.get("TestId")) && text(row, "SourceId").equals(text(test, "UserSourceId")));
                s.rows("etestresults").add(result);
            } catch (Exception e) {
                return status(0, "The answers could not be read");
            }
            test.addProperty("TestStatusId", 545);
            test.addProperty("TestStatus", "Completed");
            return status(1, "Success");
        });
        // The review of a test taken: its questions, and their choices with the one the participant answered.
        s.on("/api/genralassessment/EexamReviewGetv4", r -> {
            JsonObject test = s.one("etests", "TestId", r.get("TestId"));
            if (test == null || !text(test, "TestParticipantId").equals(r.get("TestParticipantId")) || !text(test, "TestStatusId").equals("545"))
                return status(0, "The test is not completed");
            JsonArray questions = new JsonArray();
            JsonArray options = new JsonArray();
            for (JsonObject question : s.find("etestquestions", r, "TestId")) {
                JsonObject line = question.deepCopy();
                line.add("QuestionMarks", question.get("Marks"));
                questions.add(line);
                JsonObject answer = null;
                for (JsonObject row : s.find("etestanswers", fields("TestParticipantId", r.get("TestParticipantId"), "QuestionId", text(question, "QuestionId")), "TestParticipantId", "QuestionId"))
                    answer = row;
                for (JsonObject choice : s.find("etestoptions", fields("QuestionId", text(question, "QuestionId")), "QuestionId")) {
                    JsonObject option = choice.deepCopy();
                    option.addProperty("TestParticipantId", r.get("TestParticipantId"));
                    option.addProperty("AnweredQuestionOptionId", text(answer, "QuestionOptionId").isEmpty() ? "0" : text(answer, "QuestionOptionId"));
                    option.addProperty("AnswerStatusId", text(answer, "AnswerStatusId"));
                    options.add(option);
                }
            }
            JsonObject answer = status(1, "Success");
            answer.add("AvailableTestsReviewListV4", questions);
            answer.add("AvailableTestsReviewOptionListV4", options);
            return answer;
        });
    }

    /** Attachment rows (seeded or uploaded) with the stand-in's address before their FilePath, as the app downloads from a full address. */
    static JsonArray located(SchoolServer s, List<JsonObject> rows) {
        JsonArray files = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject file = row.deepCopy();
            file.addProperty("FilePath", s.url() + text(row, "FilePath"));
            files.add(file);
        }
        return files;
    }

    /** A division's timetable of a batch: one line a lecture, by its number, with the subject of each day. */
    static List<JsonObject> timetable(SchoolServer s, String divisionId, String batchId) {
        java.util.Map<Integer, JsonObject> lectures = new java.util.TreeMap<>();
        for (JsonObject row : s.find("timetable", fields("DivisionId", divisionId, "BatchId", batchId), "DivisionId", "BatchId")) {
            JsonObject lecture = lectures.computeIfAbsent((int) Endpoints.number(text(row, "LectureNumber")), number -> {
                JsonObject line = new JsonObject();
                line.addProperty("LectureNumber", number);
                for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"})
                    line.addProperty(day, "");
                return line;
            });
            lecture.addProperty(text(row, "Day"), text(row, "Subject"));
        }
        return new ArrayList<>(lectures.values());
    }
}
