// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** The base of the app's migrations; each one writes its change in migrate. */
public abstract class BaseMigration implements Migration {

    @Override
    public abstract void migrate(DatabaseWrapper database);
}
