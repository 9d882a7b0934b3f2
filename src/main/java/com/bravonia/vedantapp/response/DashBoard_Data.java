/*
 * Builds the list of dashboard tiles the app can show, each pairing an id string with a display
 * label, a colour string and a drawable resource. getData creates a new list on every call and
 * appends tiles in the order written below, so callers get the tiles in exactly that sequence and
 * can filter or reorder their copy without affecting later calls. Ids come either from literal
 * strings or from Constants fields, and every tile starts with the unread-count flag off. The
 * setters let a caller change a tile after it is built, for example to turn that flag on.
 */
package com.bravonia.vedantapp.response;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for one tile; the fields are public and the getters and setters read and write
 * those same fields, so both routes see the same value.
 */
public class DashBoard_Data {

    /**
     * These initial values are overwritten by the only constructor, so a null passed in is stored
     * as null rather than falling back to an empty string.
     */
    public String item_id = "", item_name = "", colour_code = "";
    /**
     * Holds an Android resource id taken from R.drawable; 0 is only the value before the
     * constructor assigns one.
     */
    public int drawable_img = 0;
    /**
     * Every tile created in getData passes false, so the flag is true only after
     * setIsToShowUnreadCount(true) is called on an instance.
     */
    public boolean isToShowUnreadCount = false;

    /**
     * Returns a new, mutable ArrayList each time with one object per add call below; nothing is
     * cached, so every call allocates every tile again.
     */
    public static List<DashBoard_Data> getData() {
        List<DashBoard_Data> data = new ArrayList<>();

        // Insertion index for the next tile. Each add uses _id and then increments it, so _id
        // always equals the current list size and every add(_id, ...) appends at the end. Removing
        // one _id++ makes the next tile insert at the same index and push the earlier tile one
        // slot later; for example, dropping the increment after "Useful Info" puts "Main
        // Dashboard" at index 0 and "Useful Info" at index 1. An extra _id++ makes the index
        // exceed the size, and ArrayList.add throws IndexOutOfBoundsException.
        int _id = 0;

        // First tile, so it sits at index 0; its id is a literal string rather than a Constants
        // field, so editing it here changes no Constants value.
        data.add(_id, new DashBoard_Data("888888", "Useful Info", "#FC6E51", R.drawable.useful_info, false));
        _id++;

        // Ids taken from Constants stay in step with any other use of the same field; the actual
        // value is defined in Constants.
        data.add(_id, new DashBoard_Data(Constants.MAINDASHBOARD, "Main Dashboard", "#FC6E51", R.drawable.ic_dashboard, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEACHER, "Teacher", "#FC6E51", R.drawable.ic_teacher_dashboard, false));
        _id++;
        data.add(_id, new DashBoard_Data("20054", "Calendar", "#425261", R.drawable.calendar, false));
        _id++;
        data.add(_id, new DashBoard_Data("20085", "Circular", "#8680D8", R.drawable.circular, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_CIRCULAR_NEW, "Create Circular", "#FC6E51", R.drawable.create_circular, false));
        _id++;

        //Attendance start
        data.add(_id, new DashBoard_Data("20241", "Attendance", "#AB6125", R.drawable.attendance, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_CREATE_ATTENDANCE, "Create Attendance", "#AB6125", R.drawable.take_attendance, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_SUBJECT_WISE_ATTENDANCE, "Subjectwise Attendance", "#FC6E51", R.drawable.ic_subjectwise_attendance_teacher, false));
        _id++;
        //Attendance end

        data.add(_id, new DashBoard_Data(Constants.EMPLOYEEATTENDANCE, "Employee Attendance", "#FC6E51", R.drawable.ic_emp_attendance, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.HOSTELATTENDANCE, "Hostel Attendance", "#FC6E51", R.drawable.ic_hostel_attendance, false));
        _id++;

        data.add(_id, new DashBoard_Data("20565", "Fee", "#559668", R.drawable.fees, false));
        _id++;

        //Homework start
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_HOMEWORK, "Homework", "#102F41", R.drawable.home_work, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_CREATE_HOMEWORK, "Create Homework", "#102F41", R.drawable.home_work_create, false));
        _id++;
        //Homework end

        //Lesson Plan start
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_LESSON_PLAN, "Lesson Plan", "#FC6E51", R.drawable.lesson_plan, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_ADD_LESSON_PLAN, "Add Lesson Plan", "#FC6E51", R.drawable.ic_add_lesson_plan, false));
        _id++;
        //Lesson Plan end

        //Timetable (student)
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_STUDENT_TIME_TABLE, "Time Table (Student)", "#FC6E51", R.drawable.ic_timetable, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_EMPLOYEE_TIME_TABLE, "Time Table (Employee)", "#FC6E51", R.drawable.ic_emp_time_table, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.ADMINTIMETABLE, "Admin Time Table", "#FC6E51", R.drawable.ic_admin_time_table, false));
        _id++;

        //Assignment start
        data.add(_id, new DashBoard_Data("20093", "Assignment", "#03AEA5", R.drawable.assignment, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_CREATE_ASSIGNMENT, "Create Assignment", "#03AEA5", R.drawable.create_assignment, false));
        _id++;
        //Assignment end
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MYEXAM_SCHEDULE, "Exam Schedule", "#FC6E51", R.drawable.ic_exam_schedule, false));
        _id++;

        data.add(_id, new DashBoard_Data("20564", "Result", "#C94949", R.drawable.result, false));
        _id++;

        //Result Sheet start
        data.add(_id, new DashBoard_Data("20180", "Result Sheet", "#9A59B5", R.drawable.result_sheet, false));
        _id++;
        //Result Sheet end

        //Gallery start
        data.add(_id, new DashBoard_Data("20183", "Gallery", "#425261", R.drawable.gallary, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_GALLERY_CREATE, "Create Album", "#425261", R.drawable.ic_create_album, false));
        _id++;
        //Gallery end

        //Videos start
        data.add(_id, new DashBoard_Data("17", "Videos", "#DF2925", R.drawable.video, false));
        _id++;
        // Shares its drawable with the "17" tile just above but has a different id, label and
        // colour, so the two remain separate entries.
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_VIDEO, "Video", "#425261", R.drawable.video, false));
        _id++;
        //Videos end

        //Query start
        data.add(_id, new DashBoard_Data("20088", "Query", "#F3B200", R.drawable.query, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_QUERY_QUEUE, "Query Queue", "#F3B200", R.drawable.query_queue, false));
        _id++;
        //Query end

        data.add(_id, new DashBoard_Data(Constants.STUDENTLEAVE, "My Leave", "#FC6E51", R.drawable.ic_student_leave, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MY_LEAVE, "Leave Application", "#FC6E51", R.drawable.leave_application, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_LEAVE_LISTING, "Leave Listing", "#FC6E51", R.drawable.leave_listing, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MY_PAY_SLIP, "My Pay Slip", "#03AEA5", R.drawable.ic_payslip_new, false));
        _id++;
        // Reuses the pay slip drawable of the tile above; only the id, label and colour tell the
        // two apart.
        data.add(_id, new DashBoard_Data(Constants.EMPPAYSLIP, "Employee Pay Slip", "#FC6E51", R.drawable.ic_payslip_new, false));
        _id++;


        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_CREATE_BEHAVIOUR, "Create Behaviour", "#425261", R.drawable.ic_behaviour_new, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_ALERT, "Alert", "#FC6E51", R.drawable.ic_alert, false));
        _id++;
        //Poll start
        data.add(_id, new DashBoard_Data("20204", "Poll", "#03B8C3", R.drawable.polls, false));
        _id++;
        //Poll end
        //Feedback start
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_FEEDBACK, "Feedback", "#FC6E51", R.drawable.ic_feedback_new, false));
        _id++;
        //Feedback end
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_LOST_AND_FOUND, "Lost And Found", "#FC6E51", R.drawable.ic_lost_found_new, false));
        _id++;
        //My Task
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MY_TASKS, "My Task", "#FC6E51", R.drawable.ic_task_new, false));
        _id++;


        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MY_CANTEEN, "Canteen", "#FC6E51", R.drawable.ic_canteen, false));
        _id++;
        // Activity
        data.add(_id, new DashBoard_Data("20209", "Activity", "#A70706", R.drawable.activity, false));
        _id++;
        // My Class
        data.add(_id, new DashBoard_Data("20617", "My Class", "#425261", R.drawable.my_class, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MY_ROUTE_INFO, "Route Info", "#FC6E51", R.drawable.ic_route, false));
        _id++;
        // Behaviour
        data.add(_id, new DashBoard_Data("20130", "Behaviour", "#425261", R.drawable.behaviour, false));
        _id++;
        //Track My Bus
        data.add(_id, new DashBoard_Data("20996", "Track My Bus", "#DF2925", R.drawable.bus5, false));
        _id++;
        //News start
        data.add(_id, new DashBoard_Data("20104", "News", "#425261", R.drawable.news, false));
        _id++;
        //News end
        //Blog start
        data.add(_id, new DashBoard_Data("20099", "Blog", "#FC6E51", R.drawable.blog, false));
        _id++;
        //Blog end
        //Birthdays start
        data.add(_id, new DashBoard_Data("20577", "Birthdays", "#FC6E51", R.drawable.birthday, false));
        _id++;
        //Birthdays end

        //Useful Links
        data.add(_id, new DashBoard_Data("9137", "Useful Links", "#FC6E51", R.drawable.useful_links, false));
        _id++;


        data.add(_id, new DashBoard_Data("20222", "My Staff", "#FC6E51", R.drawable.staff, false));
        _id++;

        //More Settings start
        data.add(_id, new DashBoard_Data("50000", "More", "#D69320", R.drawable.more, false));
        _id++;
        //More Settings end


        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_MY_E_TEST, "My eTest", "#FC6E51", R.drawable.ic_etest, false));
        _id++;


        //Transport - bus
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TRANSPORT, "Transport", "#FC6E51", R.drawable.ic_bus_attendance, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.MYTIMESHEET, "My Time Sheet", "#FC6E51", R.drawable.ic_my_timesheet, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.STUDENTMARKENTRY, "Student Mark Entry", "#FC6E51", R.drawable.ic_student_mark_entry, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.PHOTOUPLOAD, "Photo Upload", "#FC6E51", R.drawable.ic_upload_photo, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.LIBRARY, "Library", "#FC6E51", R.drawable.ic_library, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.VISITORGATEPASS, "Visitor Gate Pass", "#FC6E51", R.drawable.ic_visitor_gatepass, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.ONLINELEARNING_STUDENT, "Online Learning Student", "#FC6E51", R.drawable.ic_online_learning, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.ONLINELEARNING_TEACHER, "Online Learning Teacher", "#FC6E51", R.drawable.ic_online_learning_teacher, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.ONLINELEARNING_ADMIN, "Online Learning Admin", "#FC6E51", R.drawable.ic_online_learning_admin, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.CHAT_MODULE, "Chat", "#FC6E51", R.drawable.ic_chat_module, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.ECONTENT_MODULE, "eContent", "#FC6E51", R.drawable.ic_econtent, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.EBOOK, "EBook", "#FC6E51", R.drawable.ic_e_book, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.DIGITAL_FORM_STUDENT, "Digital Form", "#FC6E51", R.drawable.ic_digital_form, false));
        _id++;
        // Same label and drawable as the previous tile; the two differ only by id, so a screen
        // showing both displays two identical-looking tiles.
        data.add(_id, new DashBoard_Data(Constants.DIGITAL_FORM_EMPLOYEE, "Digital Form", "#FC6E51", R.drawable.ic_digital_form, false));
        _id++;
        data.add(_id, new DashBoard_Data(Constants.SUBJECTWISE_ATTENDANCE_STUDENT, "Subjectwise Attendance Student", "#FC6E51", R.drawable.ic_subjectwise_attendance, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DOCUMENT_LIST, "Document List", "#FC6E51", R.drawable.ic_document, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.EMP_DOCUMENT_LIST, "Employee Document List", "#FC6E51", R.drawable.ic_document_teacher, false));
        _id++;

        //============================= Temp Data Start ================================
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_ACTIVITY, "Temp Activity", "#FC6E51", R.drawable.activity, false));
        _id++;

        // Like Temp Activity above, this and the following Temp tiles reuse drawables of earlier
        // tiles (fees, attendance, result, staff, assignment, behaviour, online learning) but
        // carry their own Constants ids, so each is a separate entry.
        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_FEE, "Temp Fee", "#FC6E51", R.drawable.fees, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_ATTENDACE, "Temp Attendance", "#FC6E51", R.drawable.attendance, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_RESULT, "Temp Result", "#FC6E51", R.drawable.result, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_STAFF, "Temp Staff", "#FC6E51", R.drawable.staff, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_ASSIGNMENT, "Temp Assignment", "#FC6E51", R.drawable.assignment, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_BEHAVIOUR, "Temp Behaviour", "#FC6E51", R.drawable.behaviour, false));
        _id++;

        data.add(_id, new DashBoard_Data(Constants.DASHBOARD_TEMP_OL, "Temp Online Learning", "#FC6E51", R.drawable.ic_online_learning, false));
        // This last increment leaves _id equal to the number of tiles, which is also data.size()
        // when the list is returned.
        _id++;
        //============================= Temp Data End ==================================

        return data;
    }

    /**
     * Copies all five arguments into the fields without checks, so nulls and any colour text are
     * accepted as given; nothing here parses the colour or checks that the drawable id exists.
     */
    public DashBoard_Data(String item_id, String item_name, String colour_code, int drawable_img, boolean isToShowUnreadCount) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.colour_code = colour_code;
        this.drawable_img = drawable_img;
        this.isToShowUnreadCount = isToShowUnreadCount;
        setItem_id(item_id);
        setItem_name(item_name);
    }

    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getColour_code() {
        return colour_code;
    }

    public void setColour_code(String colour_code) {
        this.colour_code = colour_code;
    }

    /**
     * Returns the same item_id field as getItem_id, so the two getters always agree.
     */
    public String getStringItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }


    /**
     * Reads isToShowUnreadCount; the matching setter is named setIsToShowUnreadCount.
     */
    public boolean getToShowUnreadCount() {
        return isToShowUnreadCount;
    }

    public void setIsToShowUnreadCount(boolean isToShowUnreadCount) {
        this.isToShowUnreadCount = isToShowUnreadCount;
    }
}
