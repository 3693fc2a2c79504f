// Stand-in for DBFlow 4's FlowManager: holds the app's databases and finds a table's ModelAdapter.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    /** Registers the databases listed in GeneratedDatabaseHolder; called again (e.g. a new Application) it starts anew. */
    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        databases.clear();
        for (DatabaseDefinition definition : GeneratedDatabaseHolder.databases()) {
            databases.put(definition.databaseClass, definition);
        }
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            // DBFlow reports an unknown database with its own InvalidDBConfiguration; this stub
            // throws IllegalStateException.
            throw new IllegalStateException("Database " + databaseClass.getName() + " not found: call FlowManager.init(context) first");
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        for (DatabaseDefinition definition : databases.values()) {
            ModelAdapter<?> adapter = definition.adapters.get(table);
            if (adapter != null) {
                return (ModelAdapter<T>) adapter;
            }
        }
        throw new IllegalStateException("No table for " + table.getName() + ": call FlowManager.init(context) first");
    }
}
