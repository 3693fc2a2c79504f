// Stand-in for DBFlow 4's @Table annotation (marks a model class as a table of the given database).
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();
}
