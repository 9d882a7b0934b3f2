// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * The saver of models with an auto-increment key. A model whose key is 0 or below is inserted
 * without it (getInsertStatementQuery) and SQLite gives the key; a model that has a key is
 * inserted with it (getCompiledStatementQuery).
 */
public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public long insert(TModel model, DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = getModelAdapter();
        Number id = adapter.getAutoIncrementingId(model);
        // A null key counts as none here; DBFlow throws IllegalStateException.
        boolean hasKey = id != null && id.longValue() > 0;
        DatabaseStatement statement = wrapper.compileStatement(hasKey ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
        try {
            if (hasKey) {
                adapter.bindToStatement(statement, model);
            } else {
                adapter.bindToInsertStatement(statement, model);
            }
            return insert(model, statement);
        } finally {
            statement.close();
        }
    }
}
