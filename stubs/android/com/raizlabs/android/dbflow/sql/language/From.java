// Stand-in for DBFlow 4's From: a query on one table, with or without WHERE.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> {
    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }
}
