// Stand-in for DBFlow 4's @Column annotation (marks a field stored as a column).
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
