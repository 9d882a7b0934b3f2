// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One database: its tables (through their adapters), its migrations, and the SQLite file
 * {@code <getDatabaseName()>.db} it opens on first use. A new file gets every table; a file of an
 * older version runs the migrations above its version in order, then gets the tables it lacks.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();

    private final Map<Integer, List<Migration>> migrations = new TreeMap<>();

    private SQLiteOpenHelper openHelper;

    private DatabaseWrapper writableDatabase;

    public DatabaseDefinition() {
    }

    protected <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.getModelClass(), this);
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> versionMigrations = migrations.get(version);
        if (versionMigrations == null) {
            versionMigrations = new ArrayList<>();
            migrations.put(version, versionMigrations);
        }
        versionMigrations.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) modelAdapters.get(table);
        if (adapter == null) {
            throw new IllegalArgumentException("The table " + table.getName() + " is not in " + getDatabaseName());
        }
        return adapter;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            openHelper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onConfigure(SQLiteDatabase database) {
                    if (isForeignKeysSupported()) {
                        database.setForeignKeyConstraintsEnabled(true);
                    }
                }

                @Override
                public void onCreate(SQLiteDatabase database) {
                    // A new file runs no migrations here, whereas DBFlow's helper also runs every
                    // migration up to the current version after creating the tables.
                    createTables(new DatabaseWrapper(database));
                }

                @Override
                public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                    DatabaseWrapper wrapper = new DatabaseWrapper(database);
                    // Migrations run before the tables are created, the reverse of DBFlow's
                    // helper, which creates tables first and then migrates.
                    for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
                        if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                            for (Migration migration : entry.getValue()) {
                                migration.migrate(wrapper);
                            }
                        }
                    }
                    createTables(wrapper);
                }
            };
            writableDatabase = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return writableDatabase;
    }

    /** The creation queries say IF NOT EXISTS, so tables already there are kept as they are. */
    private void createTables(DatabaseWrapper wrapper) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            wrapper.execSQL(adapter.getCreationQuery());
        }
    }
}
