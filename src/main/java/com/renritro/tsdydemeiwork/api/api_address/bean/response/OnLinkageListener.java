package com.renritro.tsdydemeiwork.api.api_address.bean.response;

/**
 * Told the province, city and district the user picked.
 */
public interface OnLinkageListener {

    void onAddressPicked(RegionInfoResBean province, City city, Area area);
}
