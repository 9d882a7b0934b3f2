// Stands in for the school's server: the endpoints of the student jobs (homework, assignments, attendance, results, fees and payments, timetable, exams, e-tests), answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

class StudentEndpoints {

    static void register(SchoolServer s) {
    }
}
