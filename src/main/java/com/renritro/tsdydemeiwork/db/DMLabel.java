/*
 * Declares a DBFlow table model in the AppDataBase database: each @Column field becomes a column
 * of the DMLabel table, with id as an autoincrement integer key and the three label fields stored
 * as text. Extending BaseModel gives instances their own save, update and delete calls, which run
 * through the DMLabel_Table adapter.
 */
package com.renritro.tsdydemeiwork.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDataBase.class)
public class DMLabel extends BaseModel {
    /*      "id": "1",
            "lable_name": "急救",
            "lable_id": "1",
            "is_tied": "false"*/
    @PrimaryKey(autoincrement = true)
    @Column
    private int id;
    @Column
    private String lable_name;
    @Column
    private String lable_id;
    /**
     * Kept as a String, not a boolean, so the text received, such as "false" in the sample above,
     * is stored as it is.
     */
    @Column
    private String is_tied;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLable_name() {
        return lable_name;
    }

    public void setLable_name(String lable_name) {
        this.lable_name = lable_name;
    }

    public String getLable_id() {
        return lable_id;
    }

    public void setLable_id(String lable_id) {
        this.lable_id = lable_id;
    }

    public String getIs_tied() {
        return is_tied;
    }

    public void setIs_tied(String is_tied) {
        this.is_tied = is_tied;
    }
}
