// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Entry point: init loads the app's GeneratedDatabaseHolder by name; the other methods find a
 * table's database and adapter through it.
 */
public final class FlowManager {

    private static final String DATABASE_HOLDER_CLASS_NAME = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;

    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    /** Each call starts from a new holder, so the databases open again with the given context. */
    public static synchronized void init(FlowConfig flowConfig) {
        context = flowConfig.getContext();
        try {
            databaseHolder = (DatabaseHolder) Class.forName(DATABASE_HOLDER_CLASS_NAME).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Cannot load " + DATABASE_HOLDER_CLASS_NAME, exception);
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (databaseHolder == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        DatabaseDefinition databaseDefinition = databaseHolder.getDatabaseForTable(table);
        if (databaseDefinition == null) {
            // DBFlow throws InvalidDBConfiguration here instead of IllegalArgumentException.
            throw new IllegalArgumentException("No database holds the table " + table.getName());
        }
        return databaseDefinition;
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
