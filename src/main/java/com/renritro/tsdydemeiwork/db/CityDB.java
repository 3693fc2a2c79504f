package com.renritro.tsdydemeiwork.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One row of the local region table (province, city, county), filled from the assets JSON on
 * first run. cityid is the local auto-increment key; id, indexid, parent_id, region_name and
 * region_type are the record's own values (a child's parent_id is its parent's indexid).
 */
@Table(database = AppDataBase.class)
public class CityDB extends BaseModel {
    @PrimaryKey(autoincrement = true)
    @Column
    private int cityid;
    @Column
    private int id;
    @Column
    private int indexid;
    @Column
    private int parent_id;
    @Column
    private String region_name;
    @Column
    private int region_type;

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndexid() {
        return indexid;
    }

    public void setIndexid(int indexid) {
        this.indexid = indexid;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public int getRegion_type() {
        return region_type;
    }

    public void setRegion_type(int region_type) {
        this.region_type = region_type;
    }
}
