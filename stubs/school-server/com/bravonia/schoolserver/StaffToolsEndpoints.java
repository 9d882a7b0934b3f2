// Stands in for the school's server: the endpoints of the employee jobs of timetable, check-in, teacher dashboard, alerts, online learning, documents, transport and hostel attendance, visitors, marks and the query queue, answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

class StaffToolsEndpoints {

    static void register(SchoolServer s) {
    }
}
