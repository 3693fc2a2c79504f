// Stand-in for DBFlow 4's ModelSaver: saves (insert or update) and deletes one row through its ModelAdapter's statements.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ModelSaver<T> {
    protected ModelAdapter<T> adapter;

    public void setModelAdapter(ModelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public synchronized boolean save(T model, DatabaseWrapper wrapper) {
        if (adapter.exists(model, wrapper)) {
            DatabaseStatement statement = wrapper.compileStatement(adapter.getUpdateStatementQuery());
            adapter.bindToUpdateStatement(statement, model);
            try {
                return statement.executeUpdateDelete() != 0;
            } finally {
                statement.close();
            }
        }
        return insert(model, wrapper) > -1;
    }

    /** Inserts every column, key included; returns the new row id or -1. */
    public synchronized long insert(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery());
        adapter.bindToStatement(statement, model);
        try {
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public synchronized boolean delete(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(adapter.getDeleteStatementQuery());
        adapter.bindToDeleteStatement(statement, model);
        try {
            boolean deleted = statement.executeUpdateDelete() != 0;
            // The row is gone: a later save() inserts it anew.
            adapter.updateAutoIncrement(model, 0);
            return deleted;
        } finally {
            statement.close();
        }
    }
}
