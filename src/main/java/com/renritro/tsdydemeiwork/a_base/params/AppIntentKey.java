/*
 * Names the keys for extras passed between screens in Intents, plus request codes for activity
 * results; a sender and its receiver must use the same constant. The STADIUM_ keys and
 * INTNET_KEY_POIADDRESS are static, while the rest are instance finals, so callers reach those
 * through a new AppIntentKey().
 */
package com.renritro.tsdydemeiwork.a_base.params;

//应用内intent传输的key类
public class AppIntentKey {

    public static final String STADIUM_NAME = "key_stadium_name";
    public static final String STADIUM_LONGITUDE = "key_stadium_longitude";
    public static final String STADIUM_LATITUDE = "key_stadium_latitude";

    public final String INTENT_CHOICE_ADDRESS = "INTENT_CHOICE_ADDRESS";
    public static final String INTNET_KEY_POIADDRESS="INTNET_KEY_POIADDRESS";
    public final String INTENT_EDIT_ADDRESS = "INTENT_EDIT_ADDRESS";
    public final String INTENT_ORDER_NO = "INTENT_ORDER_NO";
    public final String INTENT_ORDER_TYPE = "INTENT_ORDER_TYPE";
    public final String INTENT_ORDERLIST_ITEM_BEAN = "INTENT_ORDERLIST_ITEM_BEAN";
    public final String INTENT_PAYRESULT_BEAN = "INTENT_PAYRESULT_BEAN";
    public final String INTENT_PAYINFO_BEAN = "INTENT_PAYINFO_BEAN";
    public final String INTENT_WEB_URL = "INTENT_WEB_URL";
    public final String INTENT_WEB_TITLE = "INTENT_WEB_TITLE";
    public final String INTENT_SERVICETYPE = "INTENT_SERVICETYPE";

    public final String INTENT_ADDRESS_FROM = "INTENT_ADDRESS_FROM";

    /**
     * Request codes passed to startActivityForResult must differ so the result handler can tell
     * which request returned; these are 0, 2 and 6.
     */
    public final int REQUEST_ADD_ADDRESS = 0x00;
    public final int REQUEST_EXPRESS_GET_ADDRESS = 0x02;

    public final int REQUEST_EDIT_ADDRESS = 0x06;

    public final String INTENT_EVAORDER_INTO="INTENT_EVAORDER_INTO";
    public final String INDEX_CLASSIFIED="INDEX_CLASSIFIED";
    public final String INDEX_CLASSLIST="INDEX_CLASSLIST";
    public final String INDEX_SHOWDETAILDATA="INDEX_SHOWDETAILDATA";
    /**
     * The key string carries an INDEX_ prefix that the field name lacks, so code must use the
     * constant rather than spell out the name.
     */
    public final String SHOWDETAILDATANUM="INDEX_SHOWDETAILDATANUM";

    public final String SEATPLAYPLANID="INDEX_SEATPLAYID";
    public final String SEATSECTIONID="INDEX_SEATSECTIONID";
    public final String SEATSETIONINDEX="INDEX_SEATTIONINDEX";

}
