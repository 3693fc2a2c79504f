// Stand-in for DBFlow 4's OrderBy: ascending order on one column.
package com.raizlabs.android.dbflow.sql.language;

public class OrderBy {
    private final NameAlias column;

    private OrderBy(NameAlias column) {
        this.column = column;
    }

    public static OrderBy fromNameAlias(NameAlias column) {
        return new OrderBy(column);
    }

    public String getQuery() {
        return column.getQuery() + " ASC";
    }
}
