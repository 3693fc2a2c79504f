// Stand-in for DBFlow 4's @PrimaryKey annotation (marks the key column).
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
