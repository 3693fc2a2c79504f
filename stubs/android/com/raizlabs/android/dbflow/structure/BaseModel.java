// Stand-in for DBFlow 4's BaseModel: a table row that saves and deletes itself through its ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

@SuppressWarnings("unchecked")
public class BaseModel {

    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    /** Inserts the row, or updates it when it already exists. */
    public boolean save() {
        return adapter().save(this);
    }

    public boolean save(DatabaseWrapper wrapper) {
        return adapter().save(this, wrapper);
    }

    public boolean delete() {
        return adapter().delete(this);
    }
}
