// Stand-in for DBFlow 4's Where: builds the SQL (conditions, GROUP BY, ORDER BY) and runs it on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final ModelAdapter<T> adapter;
    private final SQLOperator[] conditions;
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();

    Where(Class<T> table, SQLOperator[] conditions) {
        this.adapter = FlowManager.getModelAdapter(table);
        this.conditions = conditions;
    }

    public Where<T> groupBy(NameAlias... columns) {
        for (NameAlias column : columns) {
            groupBy.add(column.getQuery());
        }
        return this;
    }

    public Where<T> orderBy(OrderBy order) {
        orderBy.add(order.getQuery());
        return this;
    }

    private String sql(String columns, List<String> args) {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(adapter.getTableName());
        for (int i = 0; i < conditions.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendConditionToQuery(sql, args);
        }
        if (!groupBy.isEmpty()) {
            sql.append(" GROUP BY ").append(join(groupBy));
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(join(orderBy));
        }
        return sql.toString();
    }

    private static String join(List<String> parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(joined.length() == 0 ? "" : ",").append(part);
        }
        return joined.toString();
    }

    public List<T> queryList() {
        List<String> args = new ArrayList<>();
        String sql = sql("*", args);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = adapter.getWritableDatabase().rawQuery(sql, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** True when at least one row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = sql("COUNT(*)", args);
        FlowCursor cursor = wrapper.rawQuery(sql, args.toArray(new String[0]));
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
