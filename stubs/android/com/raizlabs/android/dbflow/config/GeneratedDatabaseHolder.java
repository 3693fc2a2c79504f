// Stands in for the code DBFlow's annotation processor generates for this app: database AppDataBase with the checked-in DMLabel_Table and CityDB_Table.
package com.raizlabs.android.dbflow.config;

import com.renritro.tsdydemeiwork.db.AppDataBase;
import com.renritro.tsdydemeiwork.db.CityDB_Table;
import com.renritro.tsdydemeiwork.db.DMLabel_Table;

import java.util.Collections;
import java.util.List;

final class GeneratedDatabaseHolder {
    static List<DatabaseDefinition> databases() {
        DatabaseDefinition appDataBase = new DatabaseDefinition(AppDataBase.class, AppDataBase.NAME, AppDataBase.VERSION);
        appDataBase.addModelAdapter(new DMLabel_Table(appDataBase));
        appDataBase.addModelAdapter(new CityDB_Table(appDataBase));
        return Collections.singletonList(appDataBase);
    }
}
