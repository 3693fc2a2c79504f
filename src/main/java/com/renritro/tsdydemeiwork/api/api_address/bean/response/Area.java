/*
 * Leaf of the three-level region tree. Every field has a setter, but only indexid and region_name
 * have getters.
 */
package com.renritro.tsdydemeiwork.api.api_address.bean.response;

/**
 * District of the local region table.
 */
public class Area {

    private int id;
    private int indexid;
    /**
     * parent_id is set but never read in this class; the link to the owning city comes from that
     * city's area list.
     */
    private int parent_id;
    private String region_name;
    private int region_type;

    public void setId(int id) {
        this.id = id;
    }

    public int getIndexid() {
        return indexid;
    }

    public void setIndexid(int indexid) {
        this.indexid = indexid;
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

    public void setRegion_type(int region_type) {
        this.region_type = region_type;
    }
}
