// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** A change to an existing database, run when the database is brought up to its version. */
public interface Migration {

    void migrate(DatabaseWrapper database);
}
