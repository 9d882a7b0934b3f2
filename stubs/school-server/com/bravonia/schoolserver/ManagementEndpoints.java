// Stands in for the school's server: the endpoints of the management jobs (EIS and MIS dashboards, summaries, searches), answered from and written to the
// seed tables (see SchoolServer).
package com.bravonia.schoolserver;

class ManagementEndpoints {

    static void register(SchoolServer s) {
    }
}
