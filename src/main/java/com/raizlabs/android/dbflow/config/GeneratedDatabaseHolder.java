package com.raizlabs.android.dbflow.config;

import com.bravonia.vedantapp.DB.BRAVONIA_DBBRAVONIA_DB_Database;

/**
 * Stands for the database holder that DBFlow's annotation processor would generate: it creates the
 * definition of the app's one database, BRAVONIA_DB, which registers itself with this holder.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    // The object is not kept; its constructor adds itself to this holder.
    new BRAVONIA_DBBRAVONIA_DB_Database(this);
  }
}
