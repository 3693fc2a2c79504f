// Stand-in for DBFlow 4's Operator: "column = value" (value passed as a query argument).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append(QueryBuilder.quoteIfNeeded(column));
        if (value == null) {
            sql.append(" IS NULL");
        } else {
            // DBFlow writes the value into the SQL text as an escaped literal; this stub binds it
            // as an argument.
            sql.append("=?");
            args.add(String.valueOf(value));
        }
    }
}
