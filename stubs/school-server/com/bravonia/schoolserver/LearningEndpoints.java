// Stands in for the school's server: the endpoints of the student jobs of online learning, e-books, e-content, library, behaviour, class, siblings, lost and found, tasks, transport, canteen, feedback, leave and forms, answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

class LearningEndpoints {

    static void register(SchoolServer s) {
    }
}
