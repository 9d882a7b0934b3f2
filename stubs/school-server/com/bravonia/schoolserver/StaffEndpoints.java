// Stands in for the school's server: the endpoints of the employee jobs (attendance taking, homework and assignments, circulars, lesson plans, behaviour, gallery, tasks, leave, pay slip), answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

class StaffEndpoints {

    static void register(SchoolServer s) {
    }
}
