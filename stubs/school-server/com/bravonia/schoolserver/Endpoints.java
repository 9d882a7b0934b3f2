// Stands in for the school's server: the start-up, log-in and session endpoints of the app's WebApi,
// answered from the seed tables (see SchoolServer). The other modules are in ModuleEndpoints.
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.bravonia.schoolserver.SchoolServer.status;
import static com.bravonia.schoolserver.SchoolServer.text;

class Endpoints {

    static void register(SchoolServer s) {
        // ---- central host: organisation group, its school host and SMS set-up ----
        s.on("/api/setup/apiget", r -> {
            JsonObject group = s.one("orggroups", "OrgGroupId", r.get("OrgGroupId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("OrgGroupId", group == null ? "0" : text(group, "OrgGroupId"));
            answer.addProperty("apihosturl", group == null ? "" : s.url());
            return answer;
        });
        s.on("/api/setup/smsproviderid", r -> {
            JsonObject group = s.one("orggroups", "OrgGroupId", r.get("OrgGroupId"));
            if (group == null)
                return status(0, "Invalid registration number");
            JsonObject answer = status(1, "Success");
            answer.addProperty("SMSProviderId", text(group, "SMSProviderId"));
            answer.addProperty("LoginByTitle", text(group, "LoginByTitle"));
            return answer;
        });
        s.on("/api/setup/orggroupapiurlget", r -> {
            List<JsonObject> groups = s.find("orggroups", r, "PackageName");
            JsonObject answer = s.list("OrgGroupApiUrlGetList", groups);
            for (com.google.gson.JsonElement group : answer.getAsJsonArray("OrgGroupApiUrlGetList"))
                group.getAsJsonObject().addProperty("ApiUrl", s.url());
            return answer;
        });
        s.on("/api/baseframework/checksmsconfiguration", r -> {
            JsonObject group = s.one("orggroups", "OrgGroupId", r.get("OrgGroupId"));
            boolean configured = group != null && !text(group, "SMSProviderId").equals("1");
            return configured ? status(1, "SMS is configured") : status(0, "SMS is not configured for this school. Please contact the school.");
        });
        s.on("/api/setup/organizationlist", r -> s.array(s.find("organizations", r, "OrgGroupId")));
        s.on("/api/setup/batchlist", r -> s.array(s.find("batches", r, "OrgId")));

        // ---- log-in ----
        s.on("/api/baseframework/validateuserv2", r -> {
            JsonObject answer = new JsonObject();
            JsonObject user = null;
            for (JsonObject row : s.find("users", r, "OrgId"))
                if (text(row, "LoginId").equalsIgnoreCase(r.get("userName")))
                    user = row;
            if (user == null || !text(user, "Password").equals(r.get("userPwd"))) {
                answer.addProperty("Message", "Invalid Username / Password");
                answer.addProperty("UserID", "");
            } else {
                answer.addProperty("Message", "");
                answer.addProperty("UserID", text(user, "UserId"));
            }
            return answer;
        });
        s.on("/api/baseframework/LoggedInUserv2", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            JsonObject batch = s.one("batches", "Id", r.get("BatchId"));
            JsonObject answer = new JsonObject();
            if (user == null || batch == null || !text(batch, "OrgId").equals(text(user, "OrgId"))) {
                answer.addProperty("BatchId", "0");
                return answer;
            }
            JsonObject org = s.one("organizations", "Id", text(user, "OrgId"));
            for (String column : new String[]{"UserId", "OrgId", "OrgGroupId", "UserIdNo", "UserSourceId", "UserSourceTypeId", "AcademicId"})
                answer.addProperty(column, text(user, column));
            answer.addProperty("BatchId", text(batch, "Id"));
            answer.addProperty("OrgGroupBatchId", text(batch, "OrgGroupBatchId"));
            answer.addProperty("BatchFromDate", text(batch, "FromDate"));
            answer.addProperty("BatchToDate", text(batch, "ToDate"));
            answer.addProperty("SchoolLogo", text(org, "SchoolLogo"));
            return answer;
        });
        s.on("/api/student/studentprofilev2", r -> {
            JsonObject student = s.one("students", "SUId", r.get("UserSourceId"));
            if (student == null)
                return new JsonObject();
            JsonObject profile = student.deepCopy();
            JsonObject batch = s.one("batches", "Id", r.get("BatchId"));
            profile.addProperty("BatchName", text(batch, "Title"));
            profile.addProperty("OrgTitle", text(s.one("organizations", "Id", text(student, "OrgId")), "DisplayTitle"));
            profile.addProperty("ClassDiv", text(s.one("classes", "Id", text(student, "ClassId")), "Title") + "-"
                    + text(s.one("divisions", "Id", text(student, "DivisionId")), "Title"));
            JsonObject user = userOfSource(s, "2003", text(student, "SUId"));
            profile.addProperty("UserId", text(user, "UserId"));
            return profile;
        });
        s.on("/api/employee/employeeprofile", r -> {
            JsonObject employee = s.one("employees", "EmployeeId", r.get("UserSourceId"));
            if (employee == null)
                return new JsonObject();
            JsonObject profile = employee.deepCopy();
            profile.addProperty("OrgTitle", text(s.one("organizations", "Id", text(employee, "OrgId")), "DisplayTitle"));
            profile.addProperty("UserId", text(userOfSource(s, "95", text(employee, "EmployeeId")), "UserId"));
            return profile;
        });
        s.on("/api/baseframework/otherprofile", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            if (user == null)
                return status(0, "User not found");
            JsonObject answer = status(1, "Success");
            answer.addProperty("Id", text(user, "UserId"));
            answer.addProperty("DisplayTitle", text(user, "DisplayTitle"));
            answer.addProperty("LoginTitle", text(user, "LoginId"));
            answer.addProperty("OrganizationName", text(s.one("organizations", "Id", text(user, "OrgId")), "DisplayTitle"));
            return answer;
        });

        // ---- push-message devices and the activity log ----
        s.on("/api/communication/registeruser", r -> {
            s.delete("devices", "DeviceToken", r.get("DeviceToken"));
            JsonObject device = new JsonObject();
            for (String column : new String[]{"OrgId", "UserId", "UserSourceId", "UserSourceTypeId", "DeviceToken", "OSTypeId"})
                device.addProperty(column, r.get(column));
            s.insert("devices", "Id", device);
            return status(1, "Device registered");
        });
        s.on("/api/communication/unregisteruser", r -> {
            int removed = 0;
            for (JsonObject device : new ArrayList<>(s.find("devices", r, "UserId", "DeviceToken"))) {
                s.rows("devices").remove(device);
                removed++;
            }
            return removed > 0 ? status(1, "Device unregistered") : status(0, "Device not registered");
        });
        s.on("/api/common/activitylog", r -> {
            JsonObject entry = new JsonObject();
            for (String column : new String[]{"Activity", "OSTypeId", "OrgGroupId", "OrgId", "RecordDetail", "RecordSourceId", "ScreenId", "SessionId", "UserId"})
                entry.addProperty(column, r.get(column));
            s.insert("activitylog", "Id", entry);
            return status(1, "Log added");
        });

        // ---- permissions, settings, versions, advertisements ----
        s.on("/api/common/apppermission", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            List<JsonObject> rights = new ArrayList<>();
            for (JsonObject row : s.rows("permissions"))
                if (user != null && text(row, "UserSourceTypeId").equals(text(user, "UserSourceTypeId")))
                    rights.add(row);
            return s.list("AppPermissionList", rights);
        });
        s.on("/api/common/configurationlist", r -> s.list("MyTimeTableList", s.find("configuration", r, "OrgId")));
        s.on("/api/setup/mobileappversioncheckv2", r -> {
            JsonObject group = s.one("orggroups", "OrgGroupId", r.get("OrgGroupId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("IsUpdate", String.valueOf(group != null
                    && compareVersions(r.get("VersionCode"), text(group, "AndroidVersion")) < 0));
            return answer;
        });
        s.on("/api/Alert/advertiseconfiguration", r -> {
            JsonObject group = s.one("orggroups", "OrgGroupId", r.get("OrgGroupId"));
            if (group == null)
                return status(0, "Invalid registration number");
            JsonObject answer = status(1, "Success");
            answer.addProperty("ConfigurationValue", text(group, "AdConfiguration"));
            return answer;
        });
        s.on("/api/Alert/advertisementkey", r -> {
            JsonObject group = s.one("orggroups", "OrgGroupId", r.get("OrgGroupId"));
            String key = text(group, "AndroidAdvertisementKey");
            JsonObject answer = key.isEmpty() ? status(0, "No key") : status(1, "Success");
            answer.addProperty("AndroidAdvertisementKey", key);
            return answer;
        });
        s.on("/api/Alert/advendorlist", r -> s.list("AdVendorList", s.find("advendors", r, "OrgGroupId")));

        // ---- dashboard ----
        s.on("/api/communication/dailythoughtgetv2", r -> {
            List<JsonObject> thoughts = s.find("thoughts", r, "OrgId");
            if (thoughts.isEmpty())
                return status(0, "No thought for today");
            JsonObject thought = thoughts.get((int) (java.time.LocalDate.now().toEpochDay() % thoughts.size()));
            JsonObject answer = status(1, "Success");
            for (String column : new String[]{"Title", "Subject", "Description"})
                answer.addProperty(column, text(thought, column));
            return answer;
        });
        s.on("/api/utilityframework/screengroupdatalist2", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            JsonArray screens = new JsonArray();
            for (JsonObject row : s.rows("screens"))
                if (user != null && text(row, "UserSourceTypeId").contains("," + text(user, "UserSourceTypeId") + ","))
                    screens.add(row.deepCopy());
            return screens;
        });
        // Unread counts: rows of the modules that are newer than the last id the app has synced.
        s.on("/api/utilityframework/updatecountlistv4", r -> {
            JsonArray counts = new JsonArray();
            String[][] modules = {{"circulars", "CircularId", "SyncedCircularId", "Circular"},
                    {"news", "NewsId", "SyncedNewsId", "News"}, {"blogs", "BlogId", "SyncedBlogId", "Blog"},
                    {"polls", "PollId", "SyncedPollId", "Poll"}, {"assignments", "AssignmentId", "SyncedAssignmentId", "Assignment"}};
            for (String[] module : modules) {
                long synced = number(r.get(module[2]));
                int unread = 0;
                for (JsonObject row : module[0].equals("circulars") ? ModuleEndpoints.circularsFor(s, r, "OrgGroupBatchId", "UserSourceTypeId")
                        : s.find(module[0], r, "OrgId", "OrgGroupBatchId", "UserSourceTypeId"))
                    if (number(text(row, module[1])) > synced)
                        unread++;
                JsonObject count = new JsonObject();
                count.addProperty("Title", module[3]);
                count.addProperty("Count", unread);
                counts.add(count);
            }
            return counts;
        });

        // ---- transport tracking ----
        s.on("/api/transport/vtsvendor", r -> s.list("VTSVendorList", s.find("vtsvendors", r, "OrgGroupId")));
        s.on("/api/transport/trackmybus", r -> {
            List<JsonObject> buses = new ArrayList<>();
            for (JsonObject row : s.find("busroutes", r, "OrgGroupId"))
                if (text(row, "SourceIds").contains("," + r.get("SourceId") + ",")) {
                    JsonObject bus = row.deepCopy();
                    bus.addProperty("VTSUrl", s.url() + text(row, "VTSUrl"));
                    buses.add(bus);
                }
            return s.list("TrackMyBusList", buses);
        });

        // ---- log-in by mobile number and OTP, forgot and change password ----
        // An OTP "sent" by SMS is a row of the table otps (Purpose, UserId, MobileNumber, OTP, Status);
        // the OTP is random and is never part of an answer.
        s.on("/api/setup/userdetailsforlogingetapi", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : s.find("users", r, "OrgId"))
                if (mobileOf(s, user).equals(r.get("MobileNumber"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("UserId", text(user, "UserId"));
                    row.addProperty("Username", text(user, "DisplayTitle"));
                    found.add(row);
                }
            return found.isEmpty() ? status(0, "No user is registered with this mobile number")
                    : s.list("UserDetailsForLogInList", found);
        });
        s.on("/api/setup/verifymobilenumberforotp", r -> {
            JsonObject user = s.one("users", "UserId", r.get("AcademicId"));
            if (user == null || !text(user, "OrgId").equals(r.get("OrgId")) || !mobileOf(s, user).equals(r.get("UserMobileNumber")))
                return status(0, "This mobile number is not registered for the user");
            sendOtp(s, "Login", user, 6);
            return status(1, "OTP sent to your mobile number");
        });
        s.on("/api/setup/otpverify", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            if (user == null || !takeOtp(s, "Login", user, r.get("UserMobileNumber"), r.get("OTP")))
                return status(0, "Invalid OTP");
            JsonObject answer = status(1, "Success");
            answer.addProperty("Username", text(user, "LoginId"));
            answer.addProperty("Password", text(user, "Password"));
            return answer;
        });
        s.on("/api/baseframework/mobilevalidateuserv2", r -> {
            JsonObject user = loginOf(s, r.get("OrgId"), r.get("UserTitle"));
            if (user == null || !mobileOf(s, user).equals(r.get("UserMobileNumber")))
                return status(0, "The mobile number does not match this user");
            sendOtp(s, "ForgotPassword", user, 4);
            return status(1, "OTP sent to your registered mobile number");
        });
        s.on("/api/baseframework/validateotpforgotpassword", r -> {
            JsonObject user = loginOf(s, r.get("OrgId"), r.get("UserTitle"));
            if (user == null || !takeOtp(s, "ForgotPassword", user, r.get("UserMobileNumber"), r.get("OTP")))
                return status(0, "Invalid OTP");
            JsonObject answer = status(1, "OTP verified");
            answer.addProperty("UserId", text(user, "UserId"));
            return answer;
        });
        // A new password is taken only once for each verified forgot-password OTP.
        s.on("/api/baseframework/mobilechangepassword", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            JsonObject otp = null;
            for (JsonObject row : s.find("otps", r, "UserId"))
                if (text(row, "Purpose").equals("ForgotPassword") && text(row, "Status").equals("Verified"))
                    otp = row;
            if (user == null || otp == null || r.get("UserPassword").isEmpty())
                return status(0, "Please verify the OTP again");
            otp.addProperty("Status", "Used");
            user.addProperty("Password", r.get("UserPassword"));
            return status(1, "Password changed successfully");
        });
        s.on("/api/baseframework/changepassword", r -> {
            JsonObject user = s.one("users", "UserId", r.get("UserId"));
            JsonObject answer = new JsonObject();
            if (user == null || !text(user, "Password").equals(r.get("OldPassword"))) {
                answer.addProperty("StatusId", "-11");
                answer.addProperty("StatusText", "Current password is incorrect");
            } else if (r.get("NewPassword").isEmpty() || !r.get("NewPassword").equals(r.get("ConfirmPassword"))) {
                answer.addProperty("StatusId", "-11");
                answer.addProperty("StatusText", "New password and confirm password does not match");
            } else {
                user.addProperty("Password", r.get("NewPassword"));
                answer.addProperty("StatusId", "1");
                answer.addProperty("StatusText", "Password changed successfully. Please log in again.");
            }
            return answer;
        });

        // ---- extended student profile, about us ----
        s.on("/api/student/studentfullprofile", r -> {
            JsonObject student = s.one("students", "SUId", r.get("StudentId"));
            if (student == null)
                return status(0, "No data found");
            JsonArray sections = new JsonArray();
            for (JsonObject field : s.rows("profilefields")) {
                JsonObject section = null;
                for (com.google.gson.JsonElement added : sections)
                    if (text(added.getAsJsonObject(), "DisplayTitle").equals(text(field, "Section")))
                        section = added.getAsJsonObject();
                if (section == null) {
                    section = new JsonObject();
                    section.addProperty("DisplayTitle", text(field, "Section"));
                    section.add("StudentProfileDetailsList", new JsonArray());
                    sections.add(section);
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("DisplayTitle", text(field, "DisplayTitle"));
                detail.addProperty("DisplayValue", text(student, text(field, "Column")));
                section.getAsJsonArray("StudentProfileDetailsList").add(detail);
            }
            JsonObject answer = status(1, "Success");
            answer.add("ConfigurationList", sections);
            return answer;
        });
        s.on("/api/setup/poweredanddevelopedby", r -> {
            JsonObject about = s.one("aboutus", "OrgGroupId", r.get("OrgGroupId"));
            if (about == null)
                return status(0, "No data found");
            JsonObject answer = about.deepCopy();
            answer.addProperty("StatusCode", 1);
            answer.addProperty("Message", "Success");
            return answer;
        });

        ModuleEndpoints.register(s);
    }

    /** The mobile number a user is registered with: the parent's number of a student, an employee's own. */
    static String mobileOf(SchoolServer s, JsonObject user) {
        if (text(user, "UserSourceTypeId").equals("2003"))
            return text(s.one("students", "SUId", text(user, "UserSourceId")), "ParentContactNo");
        if (text(user, "UserSourceTypeId").equals("95"))
            return text(s.one("employees", "EmployeeId", text(user, "UserSourceId")), "PresentContactNo");
        return text(user, "MobileNumber");
    }

    static JsonObject loginOf(SchoolServer s, String orgId, String loginId) {
        for (JsonObject user : s.rows("users"))
            if (text(user, "OrgId").equals(orgId) && text(user, "LoginId").equalsIgnoreCase(loginId.trim()))
                return user;
        return null;
    }

    /** "Sends" a new random OTP of the given length to the user's mobile; an earlier unused one lapses. */
    static void sendOtp(SchoolServer s, String purpose, JsonObject user, int digits) {
        for (JsonObject row : s.rows("otps"))
            if (text(row, "UserId").equals(text(user, "UserId")) && text(row, "Purpose").equals(purpose) && text(row, "Status").equals("Sent"))
                row.addProperty("Status", "Lapsed");
        StringBuilder otp = new StringBuilder();
        java.security.SecureRandom random = new java.security.SecureRandom();
        for (int i = 0; i < digits; i++)
            otp.append(random.nextInt(10));
        JsonObject row = new JsonObject();
        row.addProperty("Purpose", purpose);
        row.addProperty("UserId", text(user, "UserId"));
        row.addProperty("MobileNumber", mobileOf(s, user));
        row.addProperty("OTP", otp.toString());
        row.addProperty("Status", "Sent");
        s.insert("otps", "Id", row);
    }

    /** True when the OTP is the one last sent to this user and mobile for the purpose; it is then used up. */
    static boolean takeOtp(SchoolServer s, String purpose, JsonObject user, String mobile, String otp) {
        for (JsonObject row : s.rows("otps"))
            if (text(row, "UserId").equals(text(user, "UserId")) && text(row, "Purpose").equals(purpose)
                    && text(row, "Status").equals("Sent") && text(row, "MobileNumber").equals(mobile) && text(row, "OTP").equals(otp)) {
                row.addProperty("Status", purpose.equals("ForgotPassword") ? "Verified" : "Used");
                return true;
            }
        return false;
    }

    static JsonObject userOfSource(SchoolServer s, String sourceTypeId, String sourceId) {
        for (JsonObject user : s.rows("users"))
            if (text(user, "UserSourceTypeId").equals(sourceTypeId) && text(user, "UserSourceId").equals(sourceId))
                return user;
        return null;
    }

    static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Compares dotted version numbers part by part ("5.0.9" is before "5.0.17"). */
    static int compareVersions(String left, String right) {
        String[] a = left.split("\\."), b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y)
                return Long.compare(x, y);
        }
        return 0;
    }
}
